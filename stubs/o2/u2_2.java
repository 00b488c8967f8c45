// Stand-in for the Mobile Ads SDK's request configuration parcel (not served).
package o2;

import h2.p_2;

public final class u2_2 {
    public final p_2 a;

    public u2_2(p_2 configuration) {
        a = configuration;
    }
}
