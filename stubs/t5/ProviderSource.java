// Stand-in for an ads SDK provider (not served; dead provider graph); nothing to provide.
package t5;

import com.google.android.gms.internal.ads.jk1;

public final class ProviderSource {
    public static jk1 provider;
}
