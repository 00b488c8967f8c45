/*
 * Image view that shows a green play icon and sends its clicks to a ClickHandler; it holds a
 * MediaPlayer, a file name and two listener lists. stopPlayback tears the player down once and
 * then notifies each stop listener.
 */
package com.gartavan.digitaltasbih.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gartavan.digitaltasbih.R;

import app.dialog.EnableCallback;

import app.ui.ClickHandler;

import java.util.ArrayList;

public class PlayButton extends AppCompatImageView {

    public MediaPlayer mediaPlayer;
    public boolean isStopped = true;
    public String fileName;

    public static final int DEFAULT_VALUE = 0;

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE);
        ClickHandler mClickListener = new ClickHandler(7, this);
        setImageResource(R.drawable.baseline_play_arrow_black_36);
        getDrawable().setTint(Color.GREEN);
        setOnClickListener(mClickListener);
    }

    public final ArrayList<EnableCallback> startListeners = new ArrayList<>();
    public final ArrayList<EnableCallback> stopListeners = new ArrayList<>();

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void stopPlayback() {
        // isStopped makes the call idempotent: a second stop, or one before any playback, returns
        // without touching the player or the listeners.
        if (isStopped) {
            return;
        }

        isStopped = true;
        setBackgroundColor(0);
        if (mediaPlayer != null) {
            // stop and release are guarded separately, so an exception from stop, for example on a
            // player in the wrong state, still lets release run and the field be cleared.
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
            }
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
        for (EnableCallback listener : stopListeners) {
            listener.enableButtons();
        }
    }
}
