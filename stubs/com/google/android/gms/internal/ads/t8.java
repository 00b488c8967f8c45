// Stand-in for Volley's CacheDispatcher inside the ads SDK (not served; dead request queue).
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public final class t8 extends Thread {
    /** quit. */
    public volatile boolean o;

    public t8(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, m9 cache, dc delivery) {
    }
}
