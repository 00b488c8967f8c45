/*
 * Vertical container for image rows that lets only one row at a time open its image viewer. Each
 * ZikrRowView added here reports its click to this layout. The layout then holds childClicked true
 * until that row's viewer is dismissed.
 */
package app.bratevio;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.garvavan.ZikrHistoryDialog;

public final class ClickTrackingLayout extends LinearLayout implements ChildClickHost, View.OnClickListener {

    public final ZikrHistoryDialog parent;
    public boolean childClicked;

    public ClickTrackingLayout(FragmentActivity activity, ZikrHistoryDialog parent) {
        super(activity);
        // Touches are not split across children, so two rows can't be pressed at the same moment.
        this.setMotionEventSplittingEnabled(false);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setPadding(8, 16, 8, 16);

        this.parent = parent;
    }

    @Override
    public final void addView(View view) {
        super.addView(view);
        // Only this one-argument addView overload connects the row to this layout.
        if (view instanceof ZikrRowView) {
            ((ZikrRowView) view).childClickListener = this;
        }
    }

    public boolean getIsChildClicked() {
        return this.childClicked;
    }

    @Override
    public final void onClick(View view) {
        this.childClicked = true;
    }
}
