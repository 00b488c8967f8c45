package com.gartavan.digitaltasbih;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialog.PrimaryFragment;
import app.garvavan.ZikrStore;

/** Starts Primary as the launcher does and lets its start-up threads finish. */
public final class AppRun {
    public final ActivityController<Primary> controller;
    public final Primary activity;

    public AppRun() {
        // Robolectric's players know no length for the app's sounds unless told one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        controller = Robolectric.buildActivity(Primary.class).setup();
        activity = controller.get();
        waitFor(() -> counterScreen() != null && counterScreen().loadingBar != null
                && counterScreen().counterImage.isEnabled());
    }

    public PrimaryFragment counterScreen() {
        return (PrimaryFragment) activity.getSupportFragmentManager().findFragmentByTag("PrimaryFragment");
    }

    /** Runs database work on a worker thread with its own store, as Room asks. */
    public static <T> T db(Function<ZikrStore, T> work) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        FutureTask<T> task = new FutureTask<>(() -> {
            ZikrStore store = new ZikrStore(context);
            try {
                return work.apply(store);
            } finally {
                store.closeDatabase();
            }
        });
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper, as the app's worker threads post to it, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
