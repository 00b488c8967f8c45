/*
 * Ends a PlayButton's playback when a MediaPlayer finishes by forwarding onCompletion to
 * stopPlayback; the player passed in is not used.
 */
package app.dialog;

import android.media.MediaPlayer;

import com.gartavan.digitaltasbih.ui.main.PlayButton;

public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {


    public final PlayButton button;

    public PlayCompletionListener(PlayButton button) {
        this.button = button;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        button.stopPlayback();
    }
}
