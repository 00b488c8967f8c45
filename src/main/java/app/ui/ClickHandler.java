package app.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.gartavan.digitaltasbih.ui.main.PlayButton;

import app.dialog.DisableCallback;
import app.dialog.PlayCompletionListener;

/**
 * The play toggle of PlayButton: a stopped button plays its file and tells the start listeners
 * to disable their buttons; a playing one stops.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final PlayButton button;

    public ClickHandler(int kind, PlayButton button) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (!button.isStopped) {
            button.stopPlayback();
            return;
        }
        button.isStopped = false;
        for (int i = 0; i < button.startListeners.size(); i++) {
            ((DisableCallback) button.startListeners.get(i)).disableButtons();
        }
        button.mediaPlayer = new MediaPlayer();
        button.mediaPlayer.setOnCompletionListener(new PlayCompletionListener(button));
        try {
            button.mediaPlayer.setDataSource(button.fileName);
            button.mediaPlayer.prepare();
            button.mediaPlayer.start();
        } catch (Exception e) {
            // A file that cannot be played ends playback at once.
            button.stopPlayback();
        }
    }
}
