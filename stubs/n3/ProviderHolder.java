// Stand-in for an ads SDK provider (not served; dead provider graph); nothing to provide.
package n3;

import com.google.android.gms.internal.ads.jk1;

public final class ProviderHolder {
    public static jk1 provider;
}
