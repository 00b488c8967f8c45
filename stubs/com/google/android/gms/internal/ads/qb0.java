// Stand-in for a merged ads SDK factory (not served; dead provider graph).
package com.google.android.gms.internal.ads;

public final class qb0 implements jk1 {
    public qb0(jk1 a, jk1 b, jk1 c, gk1 d, jk1 e, jk1 f, zc0 g, jk1 h, int kind) {
    }
}
