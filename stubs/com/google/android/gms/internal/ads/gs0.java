// Stand-in for an ads SDK network type (not served; dead code): u(Context) is unidentified.
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class gs0 {
    public static Object u(Context context) {
        throw new UnsupportedOperationException("not available in the stand-in");
    }
}
