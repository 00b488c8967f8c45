// Stand-in for the ads SDK's flag registry (not served).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oi {
    /** The flag that allows initialization on a background thread; off. */
    public static final pj ja = new pj(Boolean.FALSE);

    /** Initializes the flags; the stand-in has none to load. */
    public static void a(Context context) {
    }
}
