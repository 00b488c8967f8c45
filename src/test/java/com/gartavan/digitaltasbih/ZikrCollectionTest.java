/*
 * Drives the built-in dhikr collection through the running app. It seeds one saved zikr, opens the
 * Latin collection from the counter screen's chooser, checks that the saved entry is marked and
 * the others are not, then saves a further entry and sees a second save refused. It also opens the
 * disclaimer, goes back, and opens the collection again from the zikr list, where the Arabic list
 * appears and back returns to the list. Helpers find fragments by their tags and read the store
 * through AppRun.db. Waits poll until asynchronous screen and store work have settled.
 */
package com.gartavan.digitaltasbih;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gartavan.digitaltasbih.ui.main.ZikrCollectionFragment;

import app.dialog.HistoryFragment;
import app.dialog.ZikrViewHolder;
import app.garvavan.ZikrRecord;
import app.tasbih.DhikrUtils;

/** The built-in dhikr collection, opened from the counter screen and from the zikr list. */
@RunWith(RobolectricTestRunner.class)
public class ZikrCollectionTest {

    @Test
    public void collectionListsMarksSavesAndGoesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The zikr is stored before the activity starts, so the collection can already show it as
        // saved in its first row.
        AppRun.db(store -> {
            store.getOrCreateZikr("Subhaanallaah");
            return null;
        });

        AppRun run = new AppRun();
        // The counter screen's chooser: alphabet opens the Latin collection.
        run.activity.findViewById(R.id.du_aa_iv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ZikrCollectionFragment collection = openCollection(run);
        assertEquals(112, collection.adapter.getItemCount());
        assertEquals("Subhaanallaah", row(collection, 0).nameView.getText().toString());
        // A colour filter on the add button marks an entry as saved: row 0 matches the seeded
        // zikr, while row 1 has no filter.
        assertNotNull(row(collection, 0).addButton.getColorFilter());
        assertNull(row(collection, 1).addButton.getColorFilter());

        // Saving Ayat Kursi stores it with its full text; a second tap finds it saved.
        collection.recyclerView.scrollToPosition(12);
        // A row that is not laid out has no view holder, so the test waits for row 12 to appear
        // after scrolling.
        AppRun.waitFor(() -> collection.recyclerView.findViewHolderForAdapterPosition(12) != null);
        ZikrViewHolder kursi = row(collection, 12);
        kursi.addButton.performClick();
        assertEquals("Zikr saved", ShadowToast.getTextOfLatestToast());
        assertNotNull(kursi.addButton.getColorFilter());
        // The adapter's record behind row 12; its uid is compared with the stored one once the
        // save has been written.
        ZikrRecord entry = (ZikrRecord) collection.zikrs.get(12);
        // The save reaches the store asynchronously, so the test polls until the record stored
        // under the name ayat_kursi carries the same uid.
        AppRun.waitFor(() -> entry.uid.equals(stored("ayat_kursi")));
        kursi.addButton.performClick();
        assertEquals("Zikr already saved", ShadowToast.getTextOfLatestToast());

        // The disclaimer from the toolbar menu.
        collection.toolbar.getMenu().performIdentifierAction(R.id.menu_item_disclaimer, 0);
        AlertDialog disclaimer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> !disclaimer.isShowing());

        // Back from the counter screen's collection goes to the counter screen.
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        // The collection was opened from the counter screen, so popping it must resume that
        // screen.
        AppRun.waitFor(() -> run.counterScreen() != null && run.counterScreen().isResumed());

        // From the zikr list's menu (Arabic), back goes to the list.
        run.activity.findViewById(R.id.history_iv).performClick();
        // The wait also requires the list's toolbar, because the menu action below goes through
        // it.
        AppRun.waitFor(() -> list(run) != null && list(run).toolbar != null);
        list(run).toolbar.getMenu().performIdentifierAction(R.id.menu_item_zikr_collection, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This time the chooser's positive button was used, so the first row must show the first
        // Arabic dhikr from DhikrUtils.
        ZikrCollectionFragment arabic = openCollection(run);
        assertEquals(((ZikrRecord) DhikrUtils.getArabicDhikrs().get(0)).displayName,
                row(arabic, 0).nameView.getText().toString());
        // Opened from the list, back must resume the list and not the counter screen.
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitFor(() -> list(run) != null && list(run).isResumed());
    }

    /**
     * Waits until the fragment is attached, its adapter is set and row 0 is laid out, so callers
     * can read rows straight away; it then returns the fragment found under the same tag.
     */
    private static ZikrCollectionFragment openCollection(AppRun run) {
        AppRun.waitFor(() -> {
            ZikrCollectionFragment f = (ZikrCollectionFragment) run.activity.getSupportFragmentManager()
                    .findFragmentByTag("ZikrCollectionFragment");
            return f != null && f.adapter != null && f.recyclerView.findViewHolderForAdapterPosition(0) != null;
        });
        return (ZikrCollectionFragment) run.activity.getSupportFragmentManager().findFragmentByTag("ZikrCollectionFragment");
    }

    /**
     * Gives null for a row that is not laid out, since casting null passes it through.
     */
    private static ZikrViewHolder row(ZikrCollectionFragment collection, int position) {
        return (ZikrViewHolder) collection.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * The zikr list is the HistoryFragment registered under the tag MainZikrFragment.
     */
    private static HistoryFragment list(AppRun run) {
        return (HistoryFragment) run.activity.getSupportFragmentManager().findFragmentByTag("MainZikrFragment");
    }

    /**
     * Returns the uid of the first stored record whose zikrName equals the given name exactly, or
     * null when no record matches.
     */
    private static String stored(String name) {
        return AppRun.db(store -> {
            for (Object o : store.getAllZikrs()) {
                if (((ZikrRecord) o).zikrName.equals(name)) {
                    return ((ZikrRecord) o).uid;
                }
            }
            return null;
        });
    }
}
