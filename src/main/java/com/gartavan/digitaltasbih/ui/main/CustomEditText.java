/*
 * Edit text that consumes down and up touches and calls performClick on the first release only;
 * after that, clickAllowed stays false unless it is set to true again.
 */
package com.gartavan.digitaltasbih.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {

    public boolean clickAllowed = true;

    public CustomEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // The flag is cleared before the click, so repeat taps are swallowed, while
                // ACTION_UP still returns true and the gesture stays consumed.
                if (clickAllowed) {
                    clickAllowed = false;
                    performClick();
                }
                return true;
            }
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
