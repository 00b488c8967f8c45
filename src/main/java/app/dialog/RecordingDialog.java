/*
 * Shows a small recorder for the sound file at filePath, with record, play, delete and close
 * controls. onCreate binds the buttons to that path, registers this dialog on their start and stop
 * listener lists, and sets the enabled states from whether the file exists. The callback methods
 * then toggle and retint the buttons as recording and playback change. A record tap on an existing
 * file goes through a confirmation built by createConfirmDialog. Closing pushes the sound state to
 * each listener, which must be a ZikrHistoryDialog, and then releases the player and recorder
 * unless a recording has started.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.bratevio.ZikrDialogFragment;
import app.display.ScreenScale;
import app.tasbih.ClickDispatcher;
import app.tasbih.DhikrUtils;
import app.garvavan.DialogClickListener;
import app.garvavan.ZikrCallback;
import app.garvavan.ZikrHistoryDialog;
import androidx.appcompat.app.AlertDialog;
import com.gartavan.digitaltasbih.R;
import com.gartavan.digitaltasbih.ui.main.PlayButton;
import com.gartavan.digitaltasbih.ui.main.RecordButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for recording, playing back and deleting a custom click sound.
 */
public final class RecordingDialog extends Dialog
implements ItemCallback, DisableCallback, EnableCallback, RefreshListener,
           View.OnClickListener {

    public ImageView recorderIcon;
    /**
     * Found in onCreate and nulled when the close button releases it, so later code checks it for
     * null.
     */
    public RecordButton recordButton;
    public PlayButton playButton;
    public ImageView deleteButton;
    public Button closeButton;
    public TextView titleText;

    /**
     * Set when the replace confirmation dialog is opened, so that it is
     * not opened twice.
     */
    public boolean dialogOpen;

    /**
     * Set once recording has started; the dialog is not closed while set.
     */
    public boolean isRecordingNow = false;

    /**
     * Raw list read in onClick. Every element is cast to both DialogResultListener and
     * ZikrHistoryDialog, so anything added must be a ZikrHistoryDialog.
     */
    public final ArrayList listeners;
    public final Activity activity;
    /**
     * Path shared by the play and record buttons and checked by fileExists. A null path makes the
     * File constructor throw NullPointerException.
     */
    public final String filePath;
    /**
     * Kept so that onStop can dismiss a pending confirmation.
     */
    public AlertDialog replaceDialog;

    public View layoutView;
    /**
     * 0 selects the Indonesian texts; any other value selects English.
     */
    public final int languageCode;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Views are not looked up here; they exist only after onCreate has run on first show.
     */
    public RecordingDialog(Activity activity,
                           String filePath, int languageCode) {
        super(activity);
        this.activity = activity;
        this.filePath = filePath;
        listeners = new ArrayList();
        this.languageCode = languageCode;
    }

    /**
     * Builds the confirmation dialog used before replacing or deleting a recording.
     *
     * @param buttonTag tag of the button that triggered the dialog
     * @return the configured confirmation dialog
     */
    public final AlertDialog createConfirmDialog(Object buttonTag) {
        // Starts from the delete texts and overwrites the title and message when the tag equals
        // the record button's tag; the last setTitle or setMessage call wins. Example: tag
        // "DeleteButton" with languageCode 1 gives "Delete Recorded Sound". A null tag throws
        // NullPointerException from equals.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Delete Recorded Sound");
        if (languageCode == 0)
            builder.setTitle("Hapus Rekaman Suara");
        if (buttonTag.equals(recordButton.getTag())) {
            builder.setTitle("Replace Recorded Sound");
            if (languageCode == 0)
                builder.setTitle("Ganti Rekaman Suara");
        }
        builder.setMessage("This action will delete current recorded sound " +
            "and app will use default click sound. Do you want to continue?");
        if (languageCode == 0)
            builder.setMessage("Tindakan ini akan menghapus suara " +
                "yang direkam saat ini dan aplikasi akan menggunakan suara " +
                "klik default. Apakah Anda ingin melanjutkan?");
        if (buttonTag.equals(recordButton.getTag())) {
            builder.setMessage("This action will replace current recorded sound. Do you want to continue?");
            if (languageCode == 0)
                builder.setMessage("Tindakan ini akan menggantikan suara yang sudah direkam. Apakah Anda ingin melanjutkan?");
        }
        // Not cancelable, so the user must press OK or the cancel button.
        builder.setCancelable(false);
        String cancelMsg = "CANCEL";
        if (languageCode == 0)
            cancelMsg = "Batalkan";
        // The OK handler receives this dialog and the tag of the button that triggered it.
        builder.setPositiveButton("OK", new DialogActionListener(this,
            buttonTag, 1)
        );
        builder.setNegativeButton(cancelMsg,
                new DialogClickListener(6));
        return builder.create();
    }

    /**
     * Disables the play and record buttons once recording has started.
     */
    @Override
    public final void onItemSelected() {
        // The play button may be null; the record button is assumed non-null here.
        if (playButton != null) {
            playButton.setEnabled(false);
            playButton.getDrawable().setTint(Color.GRAY);
        }
        // While this is set, the close button still notifies listeners but leaves the dialog open
        // and the player and recorder untouched.
        isRecordingNow = true;
        recordButton.setEnabled(false);
        // The delayed task runs on a new background thread, while the record icon turns red at
        // once.
        new Thread(new DelayedUiTask(this, 1)).start();
        recordButton.getDrawable().setTint(Color.RED);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    /**
     * Checks whether the recorded file exists on disk.
     *
     * @return {@code true} if the file exists
     */
    public final boolean fileExists() {
        File file = new File(filePath);
        if (!file.exists())
            return false;
        return true;
    }

    /**
     * Refreshes button enabled flags and tint colors from the recorded
     * file's existence state.
     */
    public final void updateButtonStates() {
        // Play and delete follow the file: enabled with green and white tints when it exists,
        // disabled and grey otherwise. deleteButton must already have been found by onCreate.
        if (fileExists()) {
            deleteButton.setEnabled(true);
            deleteButton.getDrawable().setTint(Color.WHITE);
            if (playButton != null) {
                playButton.setEnabled(true);
                playButton.getDrawable().setTint(Color.GREEN);
            }
        }
        else {
            deleteButton.setEnabled(false);
            deleteButton.getDrawable().setTint(Color.GRAY);
            if (playButton != null) {
                playButton.setEnabled(false);
                playButton.getDrawable().setTint(Color.GRAY);
            }
        }
    }

    /**
     * Applies title text and background colors from current theme.
     */
    public final void applyThemeColors() {
        // Only the black, red and blue themes are handled; other themes keep the layout's own
        // colors. titleText and closeButton must already be found.
        int themeResId = DhikrUtils.getThemeResId(activity);
        if (themeResId == R.style.Theme_DigitalTasbih_Black) {
            View v = findViewById(R.id.recording_dialog_layout_id);
            v.setBackgroundResource(R.drawable.background_black);
            v.setBackgroundColor(Color.parseColor("#303030"));
            titleText.setTextColor(Color.WHITE);
            closeButton.setBackgroundColor(Color.WHITE);
            closeButton.getBackground()
                    .setTint(Color.parseColor("#101010"));
        }
        else if (themeResId == R.style.Theme_DigitalTasbih_Red) {
            View v = findViewById(R.id.recording_dialog_layout_id);
            v.setBackgroundResource(R.drawable.background_red);
            v.setBackgroundColor(Color.parseColor("#750000"));
            titleText.setTextColor(Color.WHITE);
            closeButton.setBackgroundColor(Color.WHITE);
            closeButton.getBackground()
                    .setTint(Color.parseColor("#101010"));
        }
        else if (themeResId == R.style.Theme_DigitalTasbih_Blue) {
            View v = findViewById(R.id.recording_dialog_layout_id);
            v.setBackgroundResource(R.drawable.background_blue);
            v.setBackgroundColor(Color.parseColor("#15343A"));
            titleText.setTextColor(Color.WHITE);
            closeButton.setBackgroundColor(Color.WHITE);
            closeButton.getBackground()
                    .setTint(Color.parseColor("#101010"));
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.recording_close_btn) {
            // Each listener's sound switch is matched to the recording. If delete is enabled or
            // the file exists, the switch is reset and sound is re-enabled when soundOn is set;
            // otherwise sound is disabled.
            for (int i = 0; i < listeners.size(); i++) {
                DialogResultListener response =
                        (DialogResultListener) listeners.get(i);
                boolean enabled = deleteButton.isEnabled();
                ZikrHistoryDialog historyDialog = (ZikrHistoryDialog) response;
                if (enabled) {
                    historyDialog.resetSoundSwitch();
                    if (historyDialog.soundOn)
                        historyDialog.enableSound();
                }
                else {
                    if (!new File(filePath).exists()) {
                        historyDialog.disableSound();
                    }
                    else {
                        historyDialog.resetSoundSwitch();
                        if (historyDialog.soundOn)
                            historyDialog.enableSound();
                    }
                }
                // Let the zikir fragments reload their names
                for (int j = 0; j < historyDialog.selectedItems.size(); j++) {
                    ZikrCallback actionListener =
                            (ZikrCallback) historyDialog.selectedItems.get(j);
                    if (actionListener instanceof ZikrDialogFragment)
                        actionListener.onSelected("rename_zikr");
                }
            }
            // The listeners above are already updated even when an ongoing recording keeps the
            // dialog open.
            if (isRecordingNow) return;
            if (playButton != null) {
                // stop and release are tried separately, so an exception from stop still lets
                // release run.
                if (playButton.mediaPlayer != null) {
                    try {
                        playButton.mediaPlayer.stop();
                    }
                    catch (Exception e) {}
                    try {
                        playButton.mediaPlayer.release();
                    }
                    catch (Exception e) {}
                    playButton.mediaPlayer = null;
                }
                // Nulling both buttons makes onStop, disableButtons and enableButtons skip them
                // once the dialog is dismissed.
                playButton = null;
            }
            if (recordButton != null) {
                recordButton.releaseRecorder();
                recordButton = null;
            }
            dismiss();
            return;
        }
        // Other views reaching this handler are matched by tag, and only the record button's tag
        // is acted on. When isStopped is false, recording starts directly; otherwise an existing
        // file needs confirmation first, and dialogOpen blocks a second prompt.
        Object tag = v.getTag();
        if (recordButton.getTag().equals(tag)) {
            if (!recordButton.isStopped) {
                recordButton.startRecording();
            }
            else {
                if (fileExists()) {
                    if (dialogOpen) return;
                    dialogOpen = true;
                    replaceDialog = createConfirmDialog(recordButton.getTag());
                    replaceDialog.setOnDismissListener(new DismissFlagListener(this, 0));
                    replaceDialog.show();
                }
                else {
                    recordButton.startRecording();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle args) {
        super.onCreate(args);
        // The title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.small_recorder);

        // titleText and closeButton are found before applyThemeColors, which uses both.
        titleText = (TextView) findViewById(R.id.recording_tv);
        recorderIcon = (ImageView) findViewById(R.id.sound_recorder_id);
        closeButton = (Button) findViewById(R.id.recording_close_btn);
        closeButton.setOnClickListener(this);

        applyThemeColors();

        // On large screens, the size from getLargeIconSize is overwritten a few lines below by the
        // ScreenScale value.
        if (DhikrUtils.isLargeScreen(getContext()))
            titleText.setTextSize((float)(1.3 * DhikrUtils.getLargeIconSize(getContext())));
        else titleText.setTextSize((float)(DhikrUtils.getLargeIconSize(getContext())));
        Context context = getContext();
        if (DhikrUtils.isLargeScreen(context)) {
            titleText.setTextSize((float)(1.3 * ScreenScale.scaledSize(context, 20, 100)));
            closeButton.setTextSize((float)(0.7 * ScreenScale.scaledSize(context, 20, 100)));
        }

        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        playButton = (PlayButton) findViewById(R.id.play_button_id);
        recordButton = (RecordButton) findViewById(R.id.record_button_id);
        deleteButton = (ImageView) findViewById(R.id.delete_recording_id);
        ImageView gartaVanImage;
        TextView setAsClickSoundView;

        // Both buttons share filePath, so a new recording is what play plays and what fileExists
        // checks.
        playButton.setFileName(filePath);
        recordButton.setFileName(filePath);
        recordButton.setRecordingDuration(60000); // Maximum recording duration
        // Registers this dialog on both buttons' start and stop lists and on the record button's
        // click listener list. updateButtonStates then sets the initial enabled state.
        playButton.startListeners.add(this);
        playButton.stopListeners.add(this);
        recordButton.startListeners.add(this);
        recordButton.stopListeners.add(this);
        ((List) recordButton.clickListener.listeners).add(this);
        updateButtonStates();

        // Set delete button tag to "DeleteButton" string.
        deleteButton.setTag("DeleteButton");
        // createConfirmDialog tells delete from replace by comparing with the record button's tag,
        // so this tag must differ from it. Delete clicks go through ClickDispatcher, not onClick.
        deleteButton.setOnClickListener(new ClickDispatcher(this, 2));

        gartaVanImage = (ImageView) findViewById(R.id.timba_ilmu_img_id);
        setAsClickSoundView = (TextView) findViewById(R.id.set_as_click_sound_id);

        layoutView = findViewById(R.id.fragment_recording_layout_id);
        // Applied a second time after all views are found.
        applyThemeColors();
        // Other languages keep the layout's title and icon.
        if (languageCode == 0) {
            titleText.setText("Rekam Suara Kustom");
            recorderIcon.setImageResource(R.drawable.perekam_suara);
        }
    }

    @Override
    public final void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * Runs when the dialog is dismissed, including after the close button. It stops recording and
     * playback on whichever buttons remain and drops any pending confirmation.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (recordButton != null)
            recordButton.stopRecording(false);
        if (playButton != null)
            playButton.stopPlayback();
        if (replaceDialog != null) {
            replaceDialog.dismiss();
            replaceDialog = null;
        }
    }

    /**
     * May be called from any thread because the task is posted to the activity's UI thread.
     * Nothing happens without an activity.
     */
    @Override
    public final void onRefresh() {
        if (activity != null)
            activity.runOnUiThread(new DelayedUiTask(this, 0));
    }

    /**
     * Disables the record and delete buttons.
     */
    @Override
    public final void disableButtons() {
        // recordButton may already be null after close; deleteButton is assumed to be set by
        // onCreate.
        if (recordButton != null) {
            recordButton.setEnabled(false);
            recordButton.getDrawable().setTint(Color.GRAY);
        }
        deleteButton.setEnabled(false);
        deleteButton.getDrawable().setTint(Color.GRAY);
    }

    /**
     * Enables the record and delete buttons.
     */
    @Override
    public final void enableButtons() {
        // The record tint comes from setRecordIconTint rather than a fixed color, unlike delete,
        // which turns white.
        if (recordButton != null) {
            recordButton.setEnabled(true);
            recordButton.setRecordIconTint();
        }
        deleteButton.setEnabled(true);
        deleteButton.getDrawable().setTint(Color.WHITE);
    }
}
