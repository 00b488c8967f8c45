package com.gartavan.digitaltasbih;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialog.PrimaryFragment;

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
