/*
 * Robolectric tests that run the counter screen's behaviour through AppRun and PrimaryFragment.
 * Each test writes any needed keys to the "Primary" preferences before constructing AppRun,
 * because the screen reads them when it starts. The tests then click the screen's views and check
 * its text views, the stored preferences, the sessions in the store, and Robolectric shadows of
 * SoundPool, Vibrator, MediaPlayer, toasts and started activities. Lifecycle calls on
 * run.controller (pause, resume, stop, destroy) are used to end a session or to restart the app.
 * The small helpers read preferences by resource key, fetch history and submit zikr names with
 * IME_ACTION_DONE.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gartavan.digitaltasbih.AppRun;
import com.gartavan.digitaltasbih.Primary;
import com.gartavan.digitaltasbih.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.tasbih.SettingsDialog;
import app.tasbih.TargetReachedDialog;

import app.garvavan.HistoryItem;

/** The counter screen's jobs, run from Primary. */
@RunWith(RobolectricTestRunner.class)
public class PrimaryFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return context.getSharedPreferences("Primary", Context.MODE_PRIVATE);
    }

    /**
     * Preference keys are string resources, so the tests resolve them the same way the app's views
     * are given them.
     */
    private String key(int id) {
        return context.getString(id);
    }

    /**
     * The store returns an untyped list whose items are HistoryItem, so callers cast each entry.
     */
    private ArrayList history(String zikrName) {
        return AppRun.db(store -> store.getActivitiesByZikr(zikrName));
    }

    @Test
    public void tapCountsSavesPlaysVibratesAndStoresTheSession() throws Exception {
        // Vibration is enabled before start-up so the taps below should vibrate as well as count.
        prefs().edit().putBoolean(key(R.string.vibrate_pref), true).commit();
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        screen.counterImage.performClick();
        screen.counterImage.performClick();
        // The click sound is checked after a wait, while the count and saved preference are
        // checked at once after the taps.
        AppRun.waitFor(() -> shadowOf(screen.soundPool).wasResourcePlayed(R.raw.click_sound));
        assertEquals("2", screen.counterText.getText().toString());
        assertEquals(2, prefs().getInt(key(R.string.counter_number_pref), -1));
        assertTrue(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // Pausing closes the running session. With no current zikr stored, it is filed under
        // "untitled" as a single 0-to-2 session.
        run.controller.pause();
        ArrayList sessions = history("untitled");
        assertEquals(1, sessions.size());
        assertEquals(0, (int) ((HistoryItem) sessions.get(0)).startCount);
        assertEquals(2, (int) ((HistoryItem) sessions.get(0)).endCount);
    }

    @Test
    public void resetZeroesAndSaves() {
        // The stored count 5 is loaded at start. Reset must show 0 and write 0 back.
        prefs().edit().putInt(key(R.string.counter_number_pref), 5).commit();
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        screen.resetImage.performClick();
        assertEquals("0", screen.counterText.getText().toString());
        assertEquals(0, prefs().getInt(key(R.string.counter_number_pref), -1));
    }

    @Test
    public void targetOpensItsDialogOnceWithBeepAndSetToZeroResets() {
        // With a target of 2, the second tap reaches it.
        prefs().edit().putBoolean(key(R.string.counter_target_status_pref), true)
                .putInt(key(R.string.target_number_pref), 2).commit();
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        // The target beep plays through screen.mediaPlayer, so the taps wait until that player
        // exists.
        AppRun.waitFor(() -> screen.mediaPlayer != null);
        screen.counterImage.performClick();
        screen.counterImage.performClick();
        TargetReachedDialog dialog = (TargetReachedDialog) ShadowDialog.getLatestDialog();
        AppRun.waitFor(() -> screen.mediaPlayer.isPlaying());
        // Closing the target dialog re-enables counting, which is why the next tap waits on
        // isEnabled.
        dialog.findViewById(R.id.close_button).performClick();
        AppRun.waitFor(() -> screen.counterImage.isEnabled());
        // A third tap goes past the target to 3 without opening another dialog; the latest dialog
        // is still the first one.
        screen.counterImage.performClick();
        assertEquals("3", screen.counterText.getText().toString());
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        // After a reset the target can be reached again, which opens a new TargetReachedDialog.
        // Its set_zero_btn zeroes both the display and the stored count.
        screen.resetImage.performClick();
        screen.counterImage.performClick();
        screen.counterImage.performClick();
        TargetReachedDialog again = (TargetReachedDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(R.id.set_zero_btn).performClick();
        AppRun.waitFor(() -> "0".equals(screen.counterText.getText().toString()));
        assertEquals(0, prefs().getInt(key(R.string.counter_number_pref), -1));
    }

    @Test
    public void settingsApplyLanguageVibrateTargetIntervalAndSendIntents() {
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        screen.settingsButton.performClick();
        SettingsDialog settings = screen.settingsDialog;
        // Language index 0 relabels the counter screen and the settings dialog itself, and is
        // stored under "language".
        settings.languageSpinner.setSelection(0);
        AppRun.waitFor(() -> "HITUNG".equals(screen.counterTitleText.getText().toString()));
        assertEquals("Pengaturan", settings.settingsTitle.getText().toString());
        assertEquals(0, prefs().getInt("language", -1));

        settings.vibrateSwitch.setChecked(true);
        assertTrue(prefs().getBoolean(key(R.string.vibrate_pref), false));
        settings.counterTargetSwitch.setChecked(true);
        assertTrue(settings.targetNumberInput.isEnabled());
        settings.targetNumberInput.setText("33");
        assertEquals(33, prefs().getInt(key(R.string.target_number_pref), -1));
        // 99999999999 is larger than the int maximum 2147483647. The too-long warning shows and 0
        // is stored instead of a target.
        settings.targetNumberInput.setText("99999999999");
        assertEquals(View.VISIBLE, settings.numberTooLongText.getVisibility());
        assertEquals(0, prefs().getInt(key(R.string.target_number_pref), -1));

        settings.autoPlayIntervalInput.setText("12");
        assertEquals(12, prefs().getInt("autoPlayInterval", -1));
        // Intervals outside 1 to 60 seconds are refused: 75 raises a toast in the language just
        // chosen, and 1 is stored.
        settings.autoPlayIntervalInput.setText("75");
        assertEquals("Silakan isi dengan angka 1 sampai 60", ShadowToast.getTextOfLatestToast());
        assertEquals(1, prefs().getInt("autoPlayInterval", -1));

        // The app-info button starts the system application-details settings. Rate-us starts an
        // intent aimed at the com.android.vending package.
        settings.appInfoButton.performClick();
        Intent appInfo = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appInfo.getAction());
        settings.rateUsButton.performClick();
        assertEquals("com.android.vending", shadowOf(run.activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void soundToggleIsStoredAndSilencesTaps() {
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        // The volume button stores the sound preference as false, so the next tap counts without
        // playing the click.
        screen.volumeButton.performClick();
        assertEquals(false, prefs().getBoolean(key(R.string.sound_pref), true));
        screen.counterImage.performClick();
        AppRun.waitFor(() -> "1".equals(screen.counterText.getText().toString()));
        // The sound plays off the click, so a short pause is given before the assertion that
        // nothing was played.
        sleep(300);
        assertEquals(false, shadowOf(screen.soundPool).wasResourcePlayed(R.raw.click_sound));
        screen.volumeButton.performClick();
        assertTrue(prefs().getBoolean(key(R.string.sound_pref), false));
    }

    @Test
    public void themeCyclesIsStoredAndAppliedAtTheNextStart() {
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        // Five clicks step through Black, Red, Blue, Tron and the default theme, each stored as
        // themeResId. A sixth click lands on index 1 again, so the cycle has five entries.
        int[] themes = {R.style.Theme_DigitalTasbih_Black, R.style.Theme_DigitalTasbih_Red,
                R.style.Theme_DigitalTasbih_Blue, R.style.Theme_DigitalTasbih_Tron, R.style.Theme_DigitalTasbih};
        for (int theme : themes) {
            screen.themeButton.performClick();
            assertEquals(theme, prefs().getInt("themeResId", 0));
        }
        screen.themeButton.performClick();
        assertEquals(1, screen.themeIndex);
        // Destroying and starting a new AppRun shows that the stored theme is restored at the next
        // start, with index 1 using the black counter drawable.
        run.controller.pause().stop().destroy();

        PrimaryFragment next = new AppRun().counterScreen();
        assertEquals(1, next.themeIndex);
        assertEquals(R.drawable.counter_black, shadowOf(next.counterImage.getDrawable()).getCreatedFromResId());
    }

    private void done(PrimaryFragment screen, String name) {
        // Typing a name and sending IME_ACTION_DONE is how the name field submits. After the add
        // button the name creates a zikr; without it the name renames the current one.
        screen.zikrNameEdit.setText(name);
        screen.zikrNameEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private String storedZikr() {
        return prefs().getString(key(R.string.current_zikr_name), "");
    }

    @Test
    public void addRenameAndStepThroughZikrs() {
        // The starting count of 4 plus one tap gives Untitled a count of 5, which prevZikrButton
        // must bring back later.
        prefs().edit().putInt(key(R.string.counter_number_pref), 4).commit();
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        screen.counterImage.performClick();
        screen.addZikrButton.performClick();
        // A blank name is refused and the field falls back to the current name.
        done(screen, " ");
        assertEquals("Untitled", screen.zikrNameEdit.getText().toString());

        screen.addZikrButton.performClick();
        done(screen, "Dzikir Pagi");
        // The new zikr's slug becomes the current zikr. The test also waits for zikrLoaded to
        // clear before continuing.
        AppRun.waitFor(() -> "dzikir_pagi".equals(storedZikr()) && !screen.zikrLoaded);
        screen.addZikrButton.performClick();
        // "Untitled" already exists, so adding it is refused and Dzikir Pagi stays current.
        done(screen, "Untitled");
        assertEquals("Dzikir Pagi", screen.zikrNameEdit.getText().toString());
        screen.counterImage.performClick();

        // Renaming to an existing name is refused. Renaming to "Dzikir Sore" replaces the current
        // zikr's slug and display name, and it keeps the count of 1.
        done(screen, "Untitled");
        assertEquals("Dzikir Pagi", screen.zikrNameEdit.getText().toString());
        done(screen, "Dzikir Sore");
        AppRun.waitFor(() -> "dzikir_sore".equals(storedZikr()));
        assertEquals("Dzikir Sore", prefs().getString(key(R.string.current_zikr_display_name), ""));
        run.activity.findViewById(R.id.go_to_zikr_detail_button).performClick();
        AppRun.waitFor(() -> screen.zikrDialog.dialog != null && screen.zikrDialog.dialog.isShowing());
        assertEquals("Dzikir Sore", screen.zikrDialog.dialog.nameValue.getText().toString());
        screen.zikrDialog.dialog.dismiss();

        // Stepping back reaches Untitled with its count 5. Stepping forward returns to the renamed
        // zikr with 1, and it is stored as current again.
        screen.prevZikrButton.performClick();
        AppRun.waitFor(() -> "5".equals(screen.counterText.getText().toString()));
        assertEquals("Untitled", screen.zikrNameEdit.getText().toString());
        screen.nextZikrButton.performClick();
        AppRun.waitFor(() -> "1".equals(screen.counterText.getText().toString()));
        assertEquals("Dzikir Sore", screen.zikrNameEdit.getText().toString());
        assertEquals("dzikir_sore", storedZikr());
    }

    @Test
    public void deleteAsksThenRemovesTheZikrAndSelectsAnother() throws Exception {
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        screen.addZikrButton.performClick();
        done(screen, "Istighfar");
        AppRun.waitFor(() -> "istighfar".equals(storedZikr()) && !screen.zikrLoaded);
        screen.counterImage.performClick();
        // pause then resume closes the tap's session, so Istighfar has one stored session before
        // it is deleted.
        run.controller.pause().resume();
        assertEquals(1, history("istighfar").size());

        screen.deleteZikrButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the delete leaves only Untitled in zikrList, selects it, and removes
        // Istighfar's sessions.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> screen.zikrList.size() == 1);
        assertEquals("untitled", storedZikr());
        assertEquals("Untitled", screen.zikrNameEdit.getText().toString());
        assertEquals(0, history("istighfar").size());
    }

    private static String count(PrimaryFragment screen) {
        return screen.counterText.getText().toString();
    }

    @Test
    public void autoCountRunsAtTheIntervalUntilTargetOrStop() {
        prefs().edit().putBoolean(key(R.string.counter_target_status_pref), true)
                .putInt(key(R.string.target_number_pref), 2).commit();
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        // A long click starts auto-counting. With no interval stored, the toast reports 1.00
        // second, and the stop button shows while it runs.
        screen.counterImage.performLongClick();
        assertEquals("Autocount interval is 1.00 second(s)", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.stopAutoPlayButton.getVisibility());
        // Auto-count stops by itself at the target of 2, hides the stop button and opens the
        // target dialog.
        AppRun.waitFor(() -> "2".equals(count(screen)) && !screen.counterController.running);
        AppRun.waitFor(() -> screen.stopAutoPlayButton.getVisibility() == View.GONE);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TargetReachedDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // A second run starts past the target and keeps going to 3.
        screen.counterImage.performLongClick();
        AppRun.waitFor(() -> "3".equals(count(screen)));
        // A manual tap during auto-count is ignored and the count stays 3.
        screen.counterImage.performClick();
        assertEquals("3", count(screen));
        screen.stopAutoPlayButton.performClick();
        assertEquals(View.GONE, screen.stopAutoPlayButton.getVisibility());
        // The pause is longer than the 1-second interval, so a step after stopping would show up
        // as 4 before the manual tap.
        sleep(1200);
        AppRun.waitFor(() -> true);
        assertEquals("3", count(screen));
        screen.counterImage.performClick();
        assertEquals("4", count(screen));
    }

    @Test
    public void autoCountWithAClipThatCannotBeDecodedTakesTheDefaultStep() throws Exception {
        // The clip's data source is set to throw IOException in the shadow media player, and the
        // zikr's status points the counter screen at it as a checked custom sound.
        File clip = new File(context.getFilesDir(), "bad.3gp");
        clip.createNewFile();
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, Uri.fromFile(clip)), new IOException());
        AppRun.db(store -> {
            store.getOrCreateZikr("Untitled");
            store.updateCustomSoundStatus("untitled", "CHECKED_bad");
            return null;
        });
        // Every media source reports a 300 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Built directly rather than through AppRun. The one-element array lets the wait lambda
        // keep the fragment it finds once soundLoading is set.
        Primary activity = Robolectric.buildActivity(Primary.class).setup().get();
        PrimaryFragment[] found = new PrimaryFragment[1];
        AppRun.waitFor(() -> (found[0] = (PrimaryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PrimaryFragment")) != null && found[0].soundLoading);
        PrimaryFragment screen = found[0];
        // The sound pool cannot decode the clip either, and reports that it failed.
        shadowOf(screen.soundPool).notifyPathLoaded(clip.getPath(), false);
        AppRun.waitFor(() -> screen.counterImage.isEnabled());
        // With both players failing on the clip, auto-count still uses the 1.00 second interval
        // and counts.
        screen.counterImage.performLongClick();
        assertEquals("Autocount interval is 1.00 second(s)", ShadowToast.getTextOfLatestToast());
        AppRun.waitFor(() -> "1".equals(count(screen)));
    }

    @Test
    public void expandShowsCountNameTextAndItsButtonsWork() {
        // The expanded dialog shows the count 6 in zikrNameView, and the zikr name is the text in
        // the first child of imageContainer.
        prefs().edit().putInt(key(R.string.counter_number_pref), 6).commit();
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        screen.expandButton.performClick();
        ChildCounterDialog expanded = screen.expandedDialog;
        assertTrue(expanded.isShowing());
        assertEquals("6", expanded.zikrNameView.getText().toString());
        assertEquals("Untitled", ((TextView) expanded.imageContainer.getChildAt(0)).getText().toString());
        // The window fill is opaque black (0xFF000000) and the mini device background is
        // 0xFF101010, both read through fill.
        assertEquals(0xFF000000, fill(expanded.getWindow().getDecorView()));
        assertEquals(0xFF101010, fill(expanded.findViewById(R.id.mini_device_background_id)));
        AppRun.waitFor(() -> expanded.loadingBar.getVisibility() == View.GONE);

        // A tap in the expanded dialog counts on the screen too: both show 7. child_reset zeroes
        // the dialog's count.
        expanded.counterButton.performClick();
        assertEquals("7", expanded.zikrNameView.getText().toString());
        assertEquals("7", count(screen));
        expanded.findViewById(R.id.child_reset).performClick();
        assertEquals("0", expanded.zikrNameView.getText().toString());
        // A long click starts the screen's counterController, and the dialog's stop button halts
        // it. child_expand closes the dialog.
        expanded.counterButton.performLongClick();
        AppRun.waitFor(() -> screen.counterController.running);
        expanded.autoPlayStopButton.performClick();
        assertEquals(false, screen.counterController.running);
        expanded.findViewById(R.id.child_expand).performClick();
        assertEquals(false, expanded.isShowing());
    }

    @Test
    public void titleAndFilterToggleTheOverlayAndBackLeaves() {
        AppRun run = new AppRun();
        PrimaryFragment screen = run.counterScreen();
        // The title turns the overlay to 0xCC000000, black at alpha 204 of 255. Clicking the
        // overlay clears it to alpha 0, and back then finishes the activity.
        screen.titleImage.performClick();
        assertEquals(0xCC000000, ((android.graphics.drawable.ColorDrawable) screen.backgroundFilter.getBackground()).getColor());
        screen.backgroundFilter.performClick();
        assertEquals(0x00FFFFFF, ((android.graphics.drawable.ColorDrawable) screen.backgroundFilter.getBackground()).getColor());
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(run.activity.isFinishing());
    }

    private static int fill(View view) {
        // Throws if the view's background is not a GradientDrawable with a colour list set.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    private static void sleep(long ms) {
        try {
            // The checked InterruptedException is rethrown unchecked so the tests need no throws
            // clause for it.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
