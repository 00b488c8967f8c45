/*
 * Image view that plays the same 0.3 to 1.0 alpha fade as CustomImageView on touch down, but its
 * touch handler never calls performClick.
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

public class HasClickEffectImageView extends AppCompatImageView {

    /**
     * One animation per view, created with the view and restarted on each ACTION_DOWN.
     */
    public final Animation clickAnimation = getPositionButtonClick();

    public HasClickEffectImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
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
                // The release is consumed; unlike CustomImageView, no click is fired from this
                // handler.
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean performClick() {
        // Returns true whatever the superclass reports, so callers always see the click as
        // handled.
        super.performClick();
        return true;
    }
}
