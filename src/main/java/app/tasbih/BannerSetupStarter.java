package app.tasbih;

/**
 * Kind 19, posted once the ads SDK has started: sets up the banner on its own thread through
 * AdSetupTask, which reads activityRef.
 */
public final class BannerSetupStarter implements Runnable {
    public final int kind;
    public final ActivityRef activityRef;

    public BannerSetupStarter(int kind, ActivityRef activityRef) {
        this.kind = kind;
        this.activityRef = activityRef;
    }

    @Override
    public final void run() {
        new Thread(new AdSetupTask(this, 0)).start();
    }
}
