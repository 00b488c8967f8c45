package app.tasbih;

import app.tasbih.AdSetupTask;

/**
 * Kind 19, posted once the ads SDK has started: sets up the banner on its own thread. m holds the
 * ActivityRef that AdSetupTask reads.
 */
public final class BannerSetupStarter implements Runnable {
    public final int kind;
    public final Object m;

    public BannerSetupStarter(int kind, Object m) {
        this.kind = kind;
        this.m = m;
    }

    @Override
    public final void run() {
        new Thread(new AdSetupTask(this, 0)).start();
    }
}
