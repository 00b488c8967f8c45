/*
 * Checks that Primary, on start, shows the count and the current zikr stored in its "Primary"
 * preferences, with both loading bars hidden.
 */
package com.gartavan.digitaltasbih;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dialog.PrimaryFragment;

@RunWith(RobolectricTestRunner.class)
public class PrimaryStartTest {

    @Test
    public void startShowsTheStoredCountAndZikr() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Creates the zikr whose slug the preferences name as current.
        AppRun.db(store -> {
            store.getOrCreateZikr("Subhanallah");
            return null;
        });
        // commit writes synchronously, so the values are in place before the activity starts.
        context.getSharedPreferences("Primary", Context.MODE_PRIVATE).edit()
                .putInt(context.getString(R.string.counter_number_pref), 7)
                .putString(context.getString(R.string.current_zikr_name), "subhanallah")
                .putString(context.getString(R.string.current_zikr_display_name), "Subhanallah")
                .commit();

        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        assertEquals("7", screen.counterText.getText().toString());
        assertEquals("Subhanallah", screen.zikrNameEdit.getText().toString());
        // AppRun has already waited for start-up to finish, so both loading bars must be gone by
        // now.
        assertEquals(View.GONE, screen.loadingBar.getVisibility());
        assertEquals(View.GONE, run.activity.loadingBar.getVisibility());
    }
}
