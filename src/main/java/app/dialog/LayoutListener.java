/*
 * On each global layout pass, copies 98.8% of a ConstraintLayout's size into three fields of the
 * fragment. The int given at construction picks the cast: type 0 expects a HistoryFragment and any
 * other type a PrimaryFragment, so a mismatched fragment throws ClassCastException. In both cases
 * two fields take the height and one takes the width.
 */
package app.dialog;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;
    public final Fragment fragment;
    public final ConstraintLayout layout;

    public LayoutListener(Fragment fragment, ConstraintLayout layout, int i) {
        this.type = i;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        switch (type) {
            case 0 -> {
                HistoryFragment historyFragment = (HistoryFragment) fragment;
                // The int cast truncates, so a height of 1000 px stores 988 and a height of 999 px
                // stores 987.
                historyFragment.currentCount = (int) (layout.getHeight() * 0.988);
                historyFragment.dialogHeight = (int) (layout.getHeight() * 0.988);
                historyFragment.targetCount = (int) (layout.getWidth() * 0.988);
            }
            default -> {
                PrimaryFragment primaryFragment = (PrimaryFragment) fragment;
                primaryFragment.expandedHeight = (int) (layout.getHeight() * 0.988);
                primaryFragment.spareCounter = (int) (layout.getHeight() * 0.988);
                primaryFragment.screenWidth = (int) (layout.getWidth() * 0.988);
            }
        }
    }
}
