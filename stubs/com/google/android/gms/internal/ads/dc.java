// Stand-in for a merged ads SDK class (not served; dead code): delivery, event, capabilities.
package com.google.android.gms.internal.ads;

import android.net.NetworkCapabilities;
import android.os.Handler;

public final class dc {
    public NetworkCapabilities m;

    public dc(Handler handler) {
    }

    public dc(int kind, Object value) {
    }
}
