/*
 * Robolectric tests for ZikrHistoryDialog, reached either from the counter screen's detail button
 * or from a row of the zikr list. prepare creates clip1.3gp, three zikrs and two Subhanallah
 * sessions with known times, and commits Subhanallah as current with a count of 43 before
 * constructing AppRun. The open helpers click the entry view, then wait until the dialog is
 * showing, has its loader and, from the counter, has a bound first history row. Tests then drive
 * the dialog's buttons, nested dialogs and the recorder, and check the store through zikr(), the
 * preferences, toasts, files and started intents. confirm and endTake hold the click-then-wait
 * steps that several tests share.
 */
package app.garvavan;

import static com.gartavan.digitaltasbih.AppRun.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gartavan.digitaltasbih.AppRun;
import com.gartavan.digitaltasbih.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.HistoryFragment;
import app.dialog.RecordingDialog;

/** The zikr detail dialog, opened from the counter screen or from a row of the zikr list. */
@RunWith(RobolectricTestRunner.class)
public class ZikrHistoryDialogTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Sessions end 100 s before the test starts, so they lie in the past. The same value is
     * formatted later to check the row's date.
     */
    private final long end = System.currentTimeMillis() / 1000 - 100;
    private AppRun run;

    /** Subhanallah is current, with sessions 0-33 (an hour earlier) and 10-43 (3725 s long). */
    @Before
    public void prepare() throws Exception {
        // The file matches the "UNCHECKED_clip1" status given to Subhanallah, which is why its
        // sound switch is enabled. Alhamdulillah has no clip and its switch is disabled.
        new File(context.getFilesDir(), "clip1.3gp").createNewFile();
        db(store -> {
            for (String name : new String[] {"Subhanallah", "Alhamdulillah", "Untitled"}) {
                store.getOrCreateZikr(name);
            }
            store.updateCustomSoundStatus("subhanallah", "UNCHECKED_clip1");
            session(store, 0, 33, end - 7200, end - 3600);
            // The latest session runs 3725 s, which is 1 h 2 min 5 s and shows as "01:02:05"; its
            // count is 43 - 10 = 33. The earlier session is 0 to 33, giving a total of 66.
            session(store, 10, 43, end - 3725, end);
            return null;
        });
        prefs().edit().putString(context.getString(R.string.current_zikr_name), "subhanallah")
                .putString(context.getString(R.string.current_zikr_display_name), "Subhanallah")
                .putInt(context.getString(R.string.counter_number_pref), 43).commit();
        run = new AppRun();
    }

    @Test
    public void countHistoryListsSessionsAndOpensTheirDetail() {
        ZikrHistoryDialog dialog = openFromCounter();
        assertEquals("66", dialog.totalValue.getText().toString());
        View row = row(dialog, 0);
        // Row 0 is the latest session, dated by its end time: seconds times 1000 gives
        // milliseconds, formatted in the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end * 1000)), text(row, R.id.history_tv));
        assertEquals("Count : 33", text(row, R.id.history_total_tv));
        row.performClick();
        AlertDialog detail = (AlertDialog) ShadowDialog.getLatestDialog();
        // The detail message joins its four lines with the platform line separator.
        String nl = System.lineSeparator();
        assertEquals("Initial : 10" + nl + "Final : 43" + nl + "Count : 33" + nl + "Duration : 01:02:05",
                ((TextView) detail.findViewById(android.R.id.message)).getText().toString());
        detail.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> !detail.isShowing());
        // A closed detail can be reopened from the same row.
        row.performClick();
        assertTrue(dialog.historyDialog.isShowing());
    }

    @Test
    public void renameFromTheListRefusesBlankAndTakenNames() {
        ZikrHistoryDialog dialog = openFromList(0);
        dialog.nameValue.performClick();
        EditText input = (EditText) dialog.nameDialog.findViewById(R.id.edit_zikr_name_value_etv);
        View ok = dialog.nameDialog.findViewById(R.id.edit_zikr_name_ok_btn);
        // A blank name and another zikr's name each give a toast and keep the rename dialog open.
        input.setText(" ");
        ok.performClick();
        assertEquals("Cannot save empty name", ShadowToast.getTextOfLatestToast());
        input.setText("Alhamdulillah");
        ok.performClick();
        assertEquals("Zikr name is already taken", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.nameDialog.isShowing());
        input.setText("Tasbih");
        ok.performClick();
        assertEquals("Zikr saved", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.nameDialog.isShowing());
        assertEquals("Tasbih", dialog.nameValue.getText().toString());
        // Renaming moves both sessions to the new slug. Because Subhanallah was current, both
        // current-zikr preferences change, and the list's first row shows the new name.
        assertEquals(2, db(store -> store.getActivitiesByZikr("tasbih").size()).intValue());
        assertEquals("tasbih", prefs().getString(context.getString(R.string.current_zikr_name), ""));
        assertEquals("Tasbih", prefs().getString(context.getString(R.string.current_zikr_display_name), ""));
        AppRun.waitFor(() -> "Tasbih".equals(((TextView) list().historyList.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.zikr_name)).getText().toString()));
    }

    @Test
    public void editTextContentIsStored() {
        ZikrHistoryDialog dialog = openFromCounter();
        dialog.editTextButton.performClick();
        ((EditText) dialog.editSoundDialog.findViewById(R.id.edit_zikr_name_value_etv)).setText(" Subhana rabbiyal azim ");
        dialog.editSoundDialog.findViewById(R.id.edit_zikr_name_ok_btn).performClick();
        AppRun.waitFor(() -> "Subhana rabbiyal azim".equals(zikr("subhanallah").uid) && !dialog.soundDialogShown);
        dialog.editTextButton.performClick();
        assertEquals("Subhana rabbiyal azim",
                ((EditText) dialog.editSoundDialog.findViewById(R.id.edit_zikr_name_value_etv)).getText().toString());
    }

    @Test
    public void clearHistoryAsksThenZeroesTheCurrentCount() {
        ZikrHistoryDialog dialog = openFromCounter();
        dialog.clearAllButton.performClick();
        AlertDialog cancel = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling leaves the total at 66. The test also waits for the dialog's sharePanelShown
        // flag to clear.
        cancel.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.waitFor(() -> !dialog.sharePanelShown);
        assertEquals("66", dialog.totalValue.getText().toString());
        dialog.clearAllButton.performClick();
        // Confirming empties the zikr's history, zeroes both totals and the stored count, and
        // disables the clear button.
        confirm();
        AppRun.waitFor(() -> "0".equals(dialog.totalValue.getText().toString())
                && "0".equals(run.counterScreen().counterText.getText().toString()));
        assertFalse(dialog.clearAllButton.isEnabled());
        assertEquals(0, db(store -> store.getActivitiesByZikr("subhanallah").size()).intValue());
        assertEquals(0, prefs().getInt(context.getString(R.string.counter_number_pref), -1));
    }

    @Test
    public void customSoundCheckboxStoresItsState() {
        ZikrHistoryDialog dialog = openFromCounter();
        assertTrue(dialog.soundSwitch.isEnabled());
        // Each click flips only the CHECKED_/UNCHECKED_ prefix of the status, keeps the clip name,
        // and mirrors the state in IsCustomSound.
        dialog.soundSwitch.performClick();
        assertEquals("CHECKED_clip1", zikr("subhanallah").soundState);
        assertTrue(prefs().getBoolean("IsCustomSound", false));
        dialog.soundSwitch.performClick();
        assertEquals("UNCHECKED_clip1", zikr("subhanallah").soundState);
        assertFalse(prefs().getBoolean("IsCustomSound", true));
    }

    @Test
    public void recorderRecordsPlaysDeletesAndReplaces() {
        // The recorder needs the audio permission granted in the shadow application before it can
        // record.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ZikrHistoryDialog dialog = openFromList(1);
        assertFalse(dialog.soundSwitch.isEnabled());
        dialog.recorderButton.performClick();
        // Opening the recorder assigns a status starting with "UNCHECKED_". substring(10) drops
        // those 10 characters, so the clip name plus ".3gp" gives the file path.
        String state = zikr("alhamdulillah").soundState;
        assertTrue(state.startsWith("UNCHECKED_"));
        File clip = new File(context.getFilesDir(), state.substring(10) + ".3gp");
        RecordingDialog recorder = dialog.recorderDialog;
        assertTrue(recorder.isShowing());
        record(recorder, clip);
        assertTrue(recorder.deleteButton.isEnabled());
        // Delete is disabled while a clip plays, and a second click on play stops playback and
        // enables delete again.
        recorder.playButton.performClick();
        assertNotNull(recorder.playButton.mediaPlayer);
        assertFalse(recorder.deleteButton.isEnabled());
        recorder.playButton.performClick();
        assertTrue(recorder.deleteButton.isEnabled());
        // Recording over an existing clip asks first, and the old file is removed before the new
        // take.
        recorder.recordButton.performClick();
        confirm();
        assertFalse(clip.exists());
        endTake(recorder, clip);
        recorder.deleteButton.performClick();
        confirm();
        assertFalse(clip.exists());
        assertFalse(recorder.deleteButton.isEnabled());
        // After a fresh take, closing the recorder enables the sound switch because the zikr now
        // has a clip.
        record(recorder, clip);
        recorder.closeButton.performClick();
        assertFalse(recorder.isShowing());
        assertTrue(dialog.soundSwitch.isEnabled());
    }

    @Test
    public void chartOpensAndItsCloseIsReportedOnce() {
        ZikrHistoryDialog dialog = openFromCounter();
        dialog.chartButton.performClick();
        assertTrue(dialog.chartDialog.isShowing());
        // The chart's close clears chartShown, so the chart can be opened again.
        dialog.chartDialog.closeButton.performClick();
        AppRun.waitFor(() -> !dialog.chartShown);
        dialog.chartButton.performClick();
        assertTrue(dialog.chartDialog.isShowing());
    }

    @Test
    public void closeReportsToTheScreenThatOpenedIt() {
        // Each close must clear the opener's flag: zikrDialogShowing on the counter screen, or
        // zikrDialogBusy on the list. Otherwise a later open would not show a dialog.
        openFromCounter().closeButton.performClick();
        AppRun.waitFor(() -> !run.counterScreen().zikrDialogShowing);
        openFromCounter().closeButton.performClick();
        AppRun.waitFor(() -> !run.counterScreen().zikrDialogShowing);
        openFromList(0).closeButton.performClick();
        AppRun.waitFor(() -> !list().zikrDialogBusy);
        assertTrue(openRow(0).isShowing());
    }

    @Test
    public void imagePickerAndHistoryDetailDoNotBlockEachOther() {
        ZikrHistoryDialog dialog = openFromCounter();
        // While the picker started for a result is pending, history rows still open their detail.
        // A second picker is not started until a result, here a cancel, comes back.
        dialog.addImageButton.performClick();
        Intent picker = shadowOf(run.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        row(dialog, 0).performClick();
        assertTrue(dialog.historyDialog.isShowing());
        dialog.historyDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> !dialog.historyDialog.isShowing());
        dialog.addImageButton.performClick();
        assertEquals(null, shadowOf(run.activity).getNextStartedActivityForResult());
        shadowOf(run.activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        dialog.addImageButton.performClick();
        assertNotNull(shadowOf(run.activity).getNextStartedActivityForResult());
    }

    private static void record(RecordingDialog recorder, File clip) {
        recorder.recordButton.performClick();
        endTake(recorder, clip);
    }

    /** The recorder writes to the zikr's clip: the file is made here, then the take is stopped. */
    private static void endTake(RecordingDialog recorder, File clip) {
        // The recorder writes to the zikr's clip path. Creating the file here gives the later
        // exists checks a file to find.
        assertEquals(clip.getPath(), shadowOf(recorder.recordButton.mediaRecorder).getOutputPath());
        try {
            clip.createNewFile();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        // Recording is stopped only once the record button is enabled, and the take counts as done
        // when play is enabled.
        AppRun.waitFor(() -> recorder.recordButton.isEnabled());
        recorder.recordButton.performClick();
        AppRun.waitFor(() -> recorder.playButton.isEnabled());
    }

    private static void confirm() {
        // Confirms the latest dialog and waits until it closes, so the next step sees its effect.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> !dialog.isShowing());
    }

    private ZikrHistoryDialog openFromCounter() {
        // The dialog counts as open only when it shows, has its loader and has bound its first
        // history row, which the row-based tests read at once.
        run.activity.findViewById(R.id.go_to_zikr_detail_button).performClick();
        AppRun.waitFor(() -> run.counterScreen().zikrDialog.dialog != null
                && run.counterScreen().zikrDialog.dialog.isShowing()
                && run.counterScreen().zikrDialog.dialog.loader != null
                && row(run.counterScreen().zikrDialog.dialog, 0) != null);
        return run.counterScreen().zikrDialog.dialog;
    }

    private ZikrHistoryDialog openFromList(int position) {
        // history_iv replaces the counter screen with the list. openRow then opens the dialog for
        // the given row.
        run.activity.findViewById(R.id.history_iv).performClick();
        return openRow(position);
    }

    private ZikrHistoryDialog openRow(int position) {
        // The row must be bound before it can be clicked, and the list's dialog must be showing
        // with its loader before it is returned.
        AppRun.waitFor(() -> list() != null && list().historyList != null
                && list().historyList.findViewHolderForAdapterPosition(position) != null);
        list().historyList.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.waitFor(() -> list().zikrDialog.dialog != null && list().zikrDialog.dialog.isShowing()
                && list().zikrDialog.dialog.loader != null);
        return list().zikrDialog.dialog;
    }

    private HistoryFragment list() {
        // Returns null while the list fragment is not attached, which the wait conditions allow.
        return (HistoryFragment) run.activity.getSupportFragmentManager().findFragmentByTag("MainZikrFragment");
    }

    private static View row(ZikrHistoryDialog dialog, int position) {
        // Returns null for a row that is not bound yet, so callers can wait on it.
        var holder = dialog.recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("Primary", Context.MODE_PRIVATE);
    }

    private ZikrRecord zikr(String slug) {
        // Linear search of all records by slug. Returns null when none matches.
        return db(store -> {
            for (Object record : store.getAllZikrs()) {
                if (((ZikrRecord) record).zikrName.equals(slug)) {
                    return (ZikrRecord) record;
                }
            }
            return null;
        });
    }

    private static void session(ZikrStore store, int from, int to, long start, long end) {
        // Every session made here belongs to Subhanallah and keeps the exact start and end times
        // passed in.
        store.startSession(from, to);
        store.current.startTime = start;
        store.current.endTime = end;
        store.updateCurrentText("subhanallah");
    }
}
