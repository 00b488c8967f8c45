/*
 * Click handler for PrimaryFragment overlays: kind 0 commits the name edit and toggles the clicked
 * view's background, and kind 1 only commits the name edit.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;

public final class OverlayClickListener implements View.OnClickListener {

    public final int kind;
    public final PrimaryFragment target;

    public OverlayClickListener(PrimaryFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                target.commitNameEdit();
                // On successive clicks spareValue goes 0 → 1, which is reset to -1 with an
                // 80%-opaque black background, then -1 → 0 with a transparent one. Any other start
                // value matches neither check.
                target.spareValue = target.spareValue + 1;

                if (target.spareValue == 1) {
                    target.spareValue = -1;
                    view.setBackgroundColor(Color.parseColor("#CC000000"));
                }

                if (target.spareValue == 0) {
                    view.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                }
                break;
            case 1:
                target.commitNameEdit();
                break;
        }
    }
}
