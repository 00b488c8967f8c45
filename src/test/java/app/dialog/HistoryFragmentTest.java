/*
 * Robolectric tests that drive the zikr list screen against a seeded store and the "Primary"
 * preferences. prepare writes four zikrs and two sessions through AppRun.db and commits the
 * current zikr to preferences, and only then constructs AppRun, so the app starts with that data.
 * Each test opens the list by clicking history_iv, acts on rows, toolbar menu items and the
 * AlertDialogs they raise, then checks the store through names() and getActivitiesByZikr, the
 * preferences and the clip files. The helpers row and text read bound rows from the list's
 * RecyclerView by adapter position. openedList waits until a first row exists, so text is never
 * called on a null row.
 */
package app.dialog;

import static com.gartavan.digitaltasbih.AppRun.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gartavan.digitaltasbih.AppRun;
import com.gartavan.digitaltasbih.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.garvavan.ZikrRecord;
import app.garvavan.ZikrStore;
import app.tasbih.DhikrUtils;

/** The zikr list screen, opened from the counter screen's history button. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    /**
     * The application context resolves the preference-key string resources, the files directory
     * where the clip files are created, and the "Primary" preferences used by prefs().
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built again in every prepare call, after the store and preferences are seeded, so each test
     * starts its own activity.
     */
    private AppRun run;

    /** Four zikrs in this order; Subhanallah (current) has two sessions, 0-33 and 10-43. */
    @Before
    public void prepare() {
        // Session times are in epoch seconds. Five days back is 5 * 86400 = 432000 s before now,
        // which is older than the three-day cut that clearHistoryOlderThanThreeDaysOrAll relies
        // on.
        long now = System.currentTimeMillis() / 1000;
        db(store -> {
            String[] names = {"Subhanallah", "Alhamdulillah", "Allahu Akbar", "Untitled"};
            // updateCreatedAt is keyed by slug, so each display name goes through
            // DhikrUtils.toSlug first. The createdAt values 1 to 4 follow the array order, and
            // that is the order the row and names() assertions expect.
            for (int i = 0; i < names.length; i++) {
                store.getOrCreateZikr(names[i]);
                store.updateCreatedAt(DhikrUtils.toSlug(names[i]), i + 1);
            }
            // The two sessions each count 33 (0 to 33 and 10 to 43), so the first row's total is
            // 33 + 33 = 66. Clearing data older than three days leaves only the session ending
            // now, which is 33.
            session(store, "subhanallah", 0, 33, now - 5 * 86400);
            session(store, "subhanallah", 10, 43, now);
            // The db lambda has to return a value; seeding needs none, so it returns null.
            return null;
        });
        // commit writes synchronously, so the keys are stored before the activity below reads them
        // at start-up.
        prefs().edit().putString(context.getString(R.string.current_zikr_name), "subhanallah")
                .putString(context.getString(R.string.current_zikr_display_name), "Subhanallah").commit();
        run = new AppRun();
    }

    @Test
    public void rowsShowPositionNameAndTotal() {
        HistoryFragment list = openList();
        assertEquals("1", text(row(list, 0), R.id.zikr_pos_tv));
        assertEquals("Subhanallah", text(row(list, 0), R.id.zikr_name));
        assertEquals("Total count : 66", text(row(list, 0), R.id.zikr_total));
        assertEquals("2", text(row(list, 1), R.id.zikr_pos_tv));
        assertEquals("Total count : 0", text(row(list, 1), R.id.zikr_total));
    }

    @Test
    public void goToSelectsTheZikrOnTheCounterScreen() {
        // Gives Alhamdulillah a checked custom sound and a single 0 to 7 session. Going to it must
        // then show 7 on the counter and set IsCustomSound.
        db(store -> {
            store.updateCustomSoundStatus("alhamdulillah", "CHECKED_clip");
            session(store, "alhamdulillah", 0, 7, System.currentTimeMillis() / 1000);
            return null;
        });
        HistoryFragment list = openList();
        row(list, 1).findViewById(R.id.zikr_go_to).performClick();
        // Selection happens off the click, so the test waits for the counter screen to show both
        // the new name and its count before it reads the preferences.
        AppRun.waitFor(() -> run.counterScreen() != null && run.counterScreen().zikrNameEdit != null
                && "Alhamdulillah".equals(run.counterScreen().zikrNameEdit.getText().toString())
                && "7".equals(run.counterScreen().counterText.getText().toString()));
        assertEquals("alhamdulillah", prefs().getString(context.getString(R.string.current_zikr_name), ""));
        assertTrue(prefs().getBoolean("IsCustomSound", false));
    }

    @Test
    public void deleteAsksThenRemovesTheZikrItsHistoryAndClip() throws Exception {
        // The sound status "CHECKED_clip1" names this file: the part after the prefix plus ".3gp"
        // in the files directory. Deleting the zikr must remove it.
        File clip = new File(context.getFilesDir(), "clip1.3gp");
        clip.createNewFile();
        db(store -> {
            store.updateCustomSoundStatus("subhanallah", "CHECKED_clip1");
            return null;
        });
        HistoryFragment list = openList();
        row(list, 0).findViewById(R.id.zikr_delete).performClick();
        // The delete button only raises a confirmation; nothing is removed until its positive
        // button is clicked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> list.historyAdapter.getItemCount() == 3);
        // The remaining zikrs keep their relative order, the deleted zikr's sessions are gone, and
        // the current zikr moves to the first remaining one.
        assertEquals(List.of("alhamdulillah", "allahu_akbar", "untitled"), names());
        assertEquals(0, db(store -> store.getActivitiesByZikr("subhanallah").size()).intValue());
        assertFalse(clip.exists());
        assertEquals("alhamdulillah", prefs().getString(context.getString(R.string.current_zikr_name), ""));
    }

    @Test
    public void positionMovesTheZikr() {
        HistoryFragment list = openList();
        // Clicking the position on row 2 (Allahu Akbar) opens the move popup.
        row(list, 2).findViewById(R.id.zikr_pos_tv).performClick();
        EditText input = list.popupDialog.positionInput;
        // "x" is not a number and "5" is past the four rows, so both are refused and the popup
        // stays open. "1" moves Allahu Akbar to the front and the others shift down by one.
        input.setText("x");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        input.setText("5");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(list.popupDialog.isShowing());
        input.setText("1");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(list.popupDialog.isShowing());
        assertEquals(List.of("allahu_akbar", "subhanallah", "alhamdulillah", "untitled"), names());
        // Row 0 is read only after the list rebinds; until then it still shows the old first zikr.
        AppRun.waitFor(() -> "Allahu Akbar".equals(text(row(list, 0), R.id.zikr_name)));
        row(list, 0).findViewById(R.id.zikr_pos_tv).performClick();
        // Moving the first zikr to position 3 shifts Subhanallah and Alhamdulillah up by one,
        // which restores the seeded order.
        list.popupDialog.positionInput.setText("3");
        list.popupDialog.positionInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of("subhanallah", "alhamdulillah", "allahu_akbar", "untitled"), names());
    }

    @Test
    public void addZikrRefusesEmptyAndExistingNames() {
        HistoryFragment list = openList();
        list.toolbar.getMenu().performIdentifierAction(R.id.menu_item_add_zikr, 0);
        EditText input = list.infoDialog.nameInput;
        // A blank name and the slug of an existing zikr are both refused and leave the dialog
        // open.
        for (String refused : new String[] {" ", "subhanallah"}) {
            input.setText(refused);
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(list.infoDialog.isShowing());
        }
        input.setText("Astaghfirullah");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(list.infoDialog.isShowing());
        // A new zikr is appended after the existing ones in the store, and the list grows to five
        // rows.
        assertEquals(List.of("subhanallah", "alhamdulillah", "allahu_akbar", "untitled", "astaghfirullah"), names());
        AppRun.waitFor(() -> list.historyAdapter.getItemCount() == 5);
    }

    @Test
    public void deleteAllResetsEverything() throws Exception {
        // The recorder scratch file must survive "delete all" while the zikr clip is removed.
        File clip = new File(context.getFilesDir(), "clip1.3gp");
        File recorder = new File(context.getFilesDir(), "digitaltasbihrecorder.3gp");
        clip.createNewFile();
        recorder.createNewFile();
        // IsCustomSound is set to true and later read with a default of true, and the count is
        // read with a default of -1. A key that is never rewritten therefore fails the assertions
        // instead of passing by its default.
        prefs().edit().putInt(context.getString(R.string.counter_number_pref), 43).putBoolean("IsCustomSound", true).commit();
        HistoryFragment list = openList();
        list.toolbar.getMenu().performIdentifierAction(R.id.menu_item_clear_data_zikr, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> list.historyAdapter.getItemCount() == 0);
        // The store ends with no zikrs at all, while the preferences fall back to
        // "untitled"/"Untitled" with a count of 0.
        assertEquals(List.of(), names());
        assertEquals(0, db(store -> store.getActivitiesByZikr("subhanallah").size()).intValue());
        assertFalse(clip.exists());
        assertTrue(recorder.exists());
        assertEquals("untitled", prefs().getString(context.getString(R.string.current_zikr_name), ""));
        assertEquals("Untitled", prefs().getString(context.getString(R.string.current_zikr_display_name), ""));
        assertEquals(0, prefs().getInt(context.getString(R.string.counter_number_pref), -1));
        assertFalse(prefs().getBoolean("IsCustomSound", true));
    }

    @Test
    public void clearHistoryOlderThanThreeDaysOrAll() {
        HistoryFragment list = openList();
        clearHistory(list, R.id.clear_old_data);
        // After clear_old_data only the session ending now remains (33). clear_all_data then
        // removes that one as well.
        AppRun.waitFor(() -> "Total count : 33".equals(text(row(list, 0), R.id.zikr_total)));
        clearHistory(list, R.id.clear_all_data);
        AppRun.waitFor(() -> "Total count : 0".equals(text(row(list, 0), R.id.zikr_total)));
        assertEquals(0, db(store -> store.getActivitiesByZikr("subhanallah").size()).intValue());
    }

    @Test
    public void summaryCollectionAndBackOpenTheirScreens() {
        HistoryFragment list = openList();
        // Summary opens straight from its menu item. The collection item first shows a dialog,
        // whose negative button is the one that opens ZikrCollectionFragment.
        list.toolbar.getMenu().performIdentifierAction(R.id.menu_item_show_summary, 0);
        AppRun.waitFor(() -> fragment("SummaryFragment") != null);
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        // After back, the list is looked up again by its tag instead of reusing the earlier
        // reference.
        HistoryFragment again = openedList();
        again.toolbar.getMenu().performIdentifierAction(R.id.menu_item_zikr_collection, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.waitFor(() -> fragment("ZikrCollectionFragment") != null);
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        openedList();
        // Back from the list itself returns to the counter screen, which must be resumed.
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitFor(() -> run.counterScreen() != null && run.counterScreen().isResumed());
    }

    /**
     * The clear dialog holds the choices as views found by id. The choice is clicked first and
     * then confirmed with the positive button.
     */
    private void clearHistory(HistoryFragment list, int choice) {
        list.toolbar.getMenu().performIdentifierAction(R.id.menu_item_clear_data, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private HistoryFragment openList() {
        // history_iv on the activity is the entry point that replaces the counter screen with the
        // list.
        run.activity.findViewById(R.id.history_iv).performClick();
        return openedList();
    }

    private HistoryFragment openedList() {
        // The list is ready only when the fragment tagged "MainZikrFragment" is a HistoryFragment
        // with an adapter and a bound first row.
        AppRun.waitFor(() -> fragment("MainZikrFragment") instanceof HistoryFragment
                && ((HistoryFragment) fragment("MainZikrFragment")).historyAdapter != null
                && row((HistoryFragment) fragment("MainZikrFragment"), 0) != null);
        return (HistoryFragment) fragment("MainZikrFragment");
    }

    private Object fragment(String tag) {
        return run.activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View row(HistoryFragment list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. The helper
        // passes that null on, so it can serve in wait conditions.
        var holder = list.historyList.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        // Throws on a null row, so callers check or wait for the row first.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("Primary", Context.MODE_PRIVATE);
    }

    private List<String> names() {
        // Returns the slugs (zikrName) in the order getAllZikrs gives them. The records are cast
        // because the store returns an untyped list.
        return db(store -> {
            List<String> names = new ArrayList<>();
            for (Object record : store.getAllZikrs()) {
                names.add(((ZikrRecord) record).zikrName);
            }
            return names;
        });
    }

    private static void session(ZikrStore store, String zikr, int from, int to, long end) {
        // Starts a session from `from` to `to`, and backdates it to a one-minute span ending at
        // `end`. updateCurrentText then files it under the given zikr, and getActivitiesByZikr
        // finds it there.
        store.startSession(from, to);
        store.current.startTime = end - 60;
        store.current.endTime = end;
        store.updateCurrentText(zikr);
    }
}
