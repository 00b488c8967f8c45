// Stand-in for an ads SDK component (not served; dead provider graph): its providers.
package com.google.android.gms.internal.ads;

public final class uz {
    public jk1 y;
    public jk1 d;
    public gk1 A;
}
