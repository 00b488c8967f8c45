// Stand-in for the Mobile Ads SDK's client singleton (not served): `d.c` reads a flag's value.
package o2;

import com.google.android.gms.internal.ads.pj;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(pj flag) {
            return flag.k();
        }
    }
}
