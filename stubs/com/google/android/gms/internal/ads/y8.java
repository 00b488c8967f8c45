// Stand-in for Volley's NetworkDispatcher inside the ads SDK (not served; dead request queue).
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public final class y8 extends Thread {
    /** quit. */
    public volatile boolean o;

    public y8(PriorityBlockingQueue queue, x8 network, m9 cache, dc delivery) {
    }
}
