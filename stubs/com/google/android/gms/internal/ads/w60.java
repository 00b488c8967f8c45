// Stand-in for a merged ads SDK factory (not served; dead provider graph).
package com.google.android.gms.internal.ads;

public final class w60 implements jk1 {
    public w60(jk1 provider, int kind) {
    }
}
