// Stand-in for the Mobile Ads SDK's init callback (not served): marks init done, calls listeners.
package o2;

import java.util.ArrayList;

import h2.InitCompleteListener;

public final class i2_2 implements Runnable {
    public final j2_2 manager;

    public i2_2(j2_2 settingManager) {
        manager = settingManager;
    }

    @Override
    public final void run() {
        ArrayList listeners;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            listeners = new ArrayList(manager.b);
            manager.b.clear();
        }
        Object status = manager.b();
        for (Object listener : listeners) {
            ((InitCompleteListener) listener).a(status);
        }
    }
}
