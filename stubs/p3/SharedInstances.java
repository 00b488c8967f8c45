// Stand-in for an ads SDK scope holder (not served; dead provider graph).
package p3;

import com.google.android.gms.internal.ads.zc0;

public final class SharedInstances {
    public static final zc0 scopeValue = new zc0();
}
