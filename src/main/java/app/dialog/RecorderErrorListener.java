package app.dialog;

import android.media.MediaRecorder;

import com.gartavan.digitaltasbih.ui.main.RecordButton;

/**
 * Recorder error callback; it reads a constant and takes no other action.
 */
public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        int value = RecordButton.DEFAULT_VALUE;
    }
}
