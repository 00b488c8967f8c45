/*
 * Click listener for ZikrBarView bars. It opens a PointChartDialog for the clicked bar's zikr, one
 * at a time. dialogOpen is set when a dialog opens and is cleared by a DismissFlagReset of kind 0
 * when that dialog is dismissed, so clicks in between are ignored.
 */
package app.chart;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.garvavan.ZikrStore;

public final class ZikrChartClickListener implements View.OnClickListener {
    public final Context context;
    public final ZikrStore counter;
    public final int barSize;
    public final Activity activity;
    public final int language;
    public final int screenWidth;
    public final int scaledWidth;
    public final ArrayList zikrNames = new ArrayList();
    public final ArrayList zikrViews = new ArrayList();
    public BarChartData chart;
    public PointChartDialog dialog;
    public boolean dialogOpen;
    public ArrayList zikrItems;
    public ArrayList zikrEntries;

    public ZikrChartClickListener(Context context2, FragmentActivity activity, ZikrStore counter, int screenWidth, int barSize, int language) {
        this.context = context2;
        // scaledWidth is 65% of the screen width, truncated: 1080 gives 702.
        this.scaledWidth = (int) (screenWidth * 0.65d);
        this.screenWidth = screenWidth;
        this.barSize = barSize;
        this.activity = activity;
        this.counter = counter;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view must be a ZikrBarView; any other view throws ClassCastException.
        ZikrBarView zikrBarView = (ZikrBarView) view;
        String name = zikrBarView.getZikrName();
        if (!this.dialogOpen) {
            this.dialogOpen = true;
            int i = this.barSize;
            // barSize serves as both the width and the height handed to the dialog.
            PointChartDialog d = new PointChartDialog(this.activity, name, i, i, this.language);
            this.dialog = d;
            d.setOnDismissListener(new DismissFlagReset(0, this));
            this.dialog.show();
            // The window size is set after show(): it is barSize wide and 90% of screenWidth tall,
            // so 1080 gives 972.
            this.dialog.getWindow().setLayout(i, (int) (this.screenWidth * 0.9d));
        }
    }
}
