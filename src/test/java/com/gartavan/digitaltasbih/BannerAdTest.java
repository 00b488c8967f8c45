/*
 * Checks when Primary shows a banner ad, using the installer name and the time of the last ad
 * click stored in the "Primary" preferences. Each test sets both values before starting the app
 * through AppRun. It then runs the main looper long enough for the banner's delayed set-up.
 */
package com.gartavan.digitaltasbih;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.tasbih.DhikrUtils;
import h2.i_2;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BannerAdTest {

    /** Starts Primary as installed by installer, with the last ad click secondsAgo seconds back (or none). */
    private static AppRun start(String installer, long secondsAgo) {
        Context context = RuntimeEnvironment.getApplication();
        // Sets both the initiating and the installing package to installer.
        shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), installer, installer);
        SharedPreferences.Editor preferences = context.getSharedPreferences("Primary", Context.MODE_PRIVATE).edit();
        // A negative secondsAgo means no click has been recorded.
        if (secondsAgo < 0) {
            preferences.remove("ad_click_timestamp").commit();
        } else {
            preferences.putString("ad_click_timestamp", "" + (DhikrUtils.getCurrentEpochSeconds() - secondsAgo)).commit();
        }
        return new AppRun();
    }

    /** Runs the app for up to 9 s of real time (the banner's set-up waits some 7 s) or until done. */
    private static void runFor9s(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 9000;
        // The deadline is part of the condition, so waitFor returns once the time is up instead of
        // failing.
        AppRun.waitFor(() -> done.getAsBoolean() || System.currentTimeMillis() > end);
    }

    @Test
    public void storeInstallShowsABannerThatAClickRemoves() {
        AppRun run = start("com.android.vending", -1);
        BooleanSupplier shown = () -> run.activity.adContainer.getChildCount() == 1;
        runFor9s(shown);
        // If 9 s was not enough, this gives up to 10 s more and then fails.
        AppRun.waitFor(shown);
        i_2 banner = (i_2) run.activity.adContainer.getChildAt(0);
        assertEquals("411x64 anchored", banner.adSize.a + "x" + banner.adSize.b + (banner.adSize.d ? " anchored" : ""));

        banner.performClick();
        // The click's effects are checked after a pause and resume of the activity.
        run.controller.pause().resume();
        assertEquals(0, run.activity.adContainer.getChildCount());
        assertNull(run.activity.adHelper);
        assertNotEquals("0", run.activity.getPreferences(Context.MODE_PRIVATE).getString("ad_click_timestamp", "0"));
    }

    @Test
    public void aRecentClickOrAnotherInstallerShowsNoBanner() {
        AppRun clicked = start("com.android.vending", 600);
        AppRun other = start("com.example.installer", -1);
        // The condition is always false, so both apps run the full 9 s together. A zero sum means
        // neither app showed a banner.
        runFor9s(() -> false);
        assertEquals(0, clicked.activity.adContainer.getChildCount() + other.activity.adContainer.getChildCount());
    }
}
