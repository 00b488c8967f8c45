package com.gartavan.digitaltasbih;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.dialog.RecordingFragment;
import app.tasbih.DhikrUtils;

/** Recording a click sound, playing it, using it on the counter screen, and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class RecordedSoundTest {

    @Test
    public void recordPlayUseAndDelete() throws Exception {
        AppRun run = new AppRun();
        // Without the microphone permission the recorder does not open; a toast asks for it.
        run.activity.findViewById(R.id.record_iv).performClick();
        assertEquals("Please grant microphone/audio record permission to use this feature",
                ShadowToast.getTextOfLatestToast());
        assertEquals("android.permission.RECORD_AUDIO",
                shadowOf(run.activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(recorder(run));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        String path = DhikrUtils.getRecordingPath(run.activity);
        RecordingFragment recorder = openRecorder(run);
        assertTrue(run.activity.getPreferences(Context.MODE_PRIVATE).getBoolean("FirstTimeRequestPermission", false));
        assertFalse(recorder.playButton.isEnabled());

        // A take: the first tap records to the app's path, the second stops it.
        recorder.recordButton.performClick();
        ShadowMediaRecorder take = shadowOf(recorder.recordButton.mediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, take.getState());
        assertEquals(path, take.getOutputPath());
        assertEquals(60000, take.getMaxDuration());
        assertEquals(MediaRecorder.AudioEncoder.AMR_NB, take.getAudioEncoder());
        assertEquals(8000, take.getAudioSamplingRate());
        // Robolectric's recorder writes nothing, so the test writes the take.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[64]);
        }
        AppRun.waitFor(() -> recorder.recordButton.isEnabled());
        recorder.recordButton.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, take.getState());
        AppRun.waitFor(() -> recorder.playButton.isEnabled());

        // Play runs until the clip ends, with record and delete locked meanwhile.
        recorder.playButton.performClick();
        MediaPlayer player = recorder.playButton.mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(DataSource.toDataSource(path), shadowOf(player).getDataSource());
        assertFalse(recorder.recordButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(recorder.playButton.isStopped);
        assertTrue(recorder.recordButton.isEnabled());

        // Used as the click sound, the counter screen loads and plays the recording.
        recorder.switchSoundButton.performClick();
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitFor(() -> run.counterScreen() != null && run.counterScreen().altSoundMode);
        // Robolectric's sound pool reports a load only when told the file is loaded.
        shadowOf(run.counterScreen().soundPool).notifyPathLoaded(path, true);
        AppRun.waitFor(() -> run.counterScreen().counterImage.isEnabled());
        run.counterScreen().counterImage.performClick();
        AppRun.waitFor(() -> shadowOf(run.counterScreen().soundPool).wasPathPlayed(path));

        // Deleting asks first; then the file is gone and the default sound is chosen again.
        RecordingFragment again = openRecorder(run);
        again.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> !new File(path).exists());
        assertEquals("Default", DhikrUtils.getChosenSound(run.activity));
        assertFalse(again.playButton.isEnabled());
    }

    private static RecordingFragment openRecorder(AppRun run) {
        run.activity.findViewById(R.id.record_iv).performClick();
        AppRun.waitFor(() -> recorder(run) != null && recorder(run).recordButton != null);
        return recorder(run);
    }

    private static RecordingFragment recorder(AppRun run) {
        return (RecordingFragment) run.activity.getSupportFragmentManager().findFragmentByTag("RecordingFragment");
    }
}
