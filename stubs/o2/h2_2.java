// Stand-in for the Mobile Ads SDK's background init runnable (not served).
package o2;

import android.content.Context;

public final class h2_2 implements Runnable {
    public final j2_2 manager;
    public final Context context;

    public h2_2(j2_2 settingManager, Context ctx, int kind) {
        manager = settingManager;
        context = ctx;
    }

    @Override
    public final void run() {
        manager.e(context);
    }
}
