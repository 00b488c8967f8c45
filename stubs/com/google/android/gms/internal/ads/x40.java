// Stand-in for an ads SDK settings provider (not served; dead provider graph).
package com.google.android.gms.internal.ads;

public abstract class x40 implements jk1 {
    public abstract as0 a();
}
