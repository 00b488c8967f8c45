// Stand-in for the Mobile Ads SDK's settings manager (not served): no adapters, no service.
package o2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bp;

import java.util.ArrayList;
import java.util.Collections;

import h2.p_2;

public final class j2_2 {
    private static j2_2 instance;

    /** Guards b, c and d. */
    public final Object a = new Object();
    /** Listeners waiting for initialization to complete. */
    public final ArrayList b = new ArrayList();
    /** Initializing. */
    public boolean c;
    /** Initialized. */
    public boolean d;
    public final Object e = new Object();
    /** The settings binder. */
    public Proxy f;
    /** The request configuration. */
    public p_2 g = new p_2(-1, -1);

    /** getInstance(). */
    public static synchronized j2_2 c() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    /** The initialization status: the stand-in has no adapters to report. */
    public final Object b() {
        return Collections.emptyMap();
    }

    /** Makes sure the settings binder exists. */
    public final void a(Context context) {
        if (f == null) {
            f = new Proxy();
        }
    }

    /** Initializes on the calling thread, which reports completion to the callback. */
    public final void e(Context context) {
        a(context);
        if (f.callback != null) {
            f.callback.run();
        }
    }

    /** The settings binder: it keeps the init callback and ignores the rest. */
    public static final class Proxy {
        public Runnable callback;

        /** setInitCallback. */
        public void Z0(i2_2 initCallback) throws RemoteException {
            callback = initCallback;
        }

        /** setAdapterCreator. */
        public void b1(bp creator) throws RemoteException {
        }

        /** setRequestConfiguration. */
        public void S1(u2_2 configuration) throws RemoteException {
        }
    }
}
