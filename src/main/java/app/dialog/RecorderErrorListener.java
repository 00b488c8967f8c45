package app.dialog;

import android.media.MediaRecorder;

/**
 * Recorder error callback; it takes no action.
 */
public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
    }
}
