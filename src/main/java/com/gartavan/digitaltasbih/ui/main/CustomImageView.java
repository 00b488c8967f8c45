/*
 * Image view that fades from 30% to full opacity on each touch down and calls performClick on the
 * first release only, gated by the public clickAllowed flag.
 */
package com.gartavan.digitaltasbih.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {

    public boolean clickAllowed = true;
    /**
     * Built once when the field is initialised and reused: 300 ms after a 10 ms start offset, with
     * a repeat count of zero, so the reverse mode never takes effect.
     */
    public final Animation clickAnimation = getPositionButtonClick();

    public CustomImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private Animation getPositionButtonClick() {
        AlphaAnimation animAlpha = new AlphaAnimation(0.3f, 1.0f);
        animAlpha.setDuration(300);
        animAlpha.setStartOffset(10);
        animAlpha.setRepeatMode(Animation.REVERSE);
        animAlpha.setRepeatCount(0);
        return animAlpha;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startAnimation(clickAnimation);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Once the flag is cleared, later releases are still consumed but trigger no
                // click.
                if (clickAllowed) {
                    clickAllowed = false;
                    performClick();
                }
                return true;
            }
            // Any other action, such as a move or cancel, is reported as not handled.
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }
}
