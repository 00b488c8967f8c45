/*
 * Dismiss listener that clears a busy flag on one of three owners, chosen by kind, so that owner
 * can open its dialog or load again.
 */
package app.chart;

import android.content.DialogInterface;

import app.dialog.HistoryFragment;

import com.gartavan.digitaltasbih.ui.main.ZikrCollectionFragment;

public final class DismissFlagReset implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissFlagReset(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        int i = kind;
        Object obj = target;
        // Kind 0 clears ZikrChartClickListener.dialogOpen and kind 1 clears
        // HistoryFragment.loadingHistory. Any other kind casts target to ZikrCollectionFragment. A
        // target whose type does not match its kind throws ClassCastException.
        switch (i) {
            case 0:
                ((ZikrChartClickListener) obj).dialogOpen = false;
                return;
            case 1:
                ((HistoryFragment) obj).loadingHistory = false;
                return;
            default:
                ((ZikrCollectionFragment) obj).hasLoaded = false;
                return;
        }
    }
}
