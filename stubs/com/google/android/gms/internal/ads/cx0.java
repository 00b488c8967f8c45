// Stand-in for an ads SDK Handler (not served); the kind only told merged uses apart.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class cx0 extends Handler {
    public cx0(Looper looper, int kind) {
        super(looper);
    }
}
