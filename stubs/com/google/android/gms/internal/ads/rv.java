// Stand-in for the ads SDK's default clock holder (not served; dead provider graph).
package com.google.android.gms.internal.ads;

public final class rv {
    public static final qv a = new qv();
}
