package app.dialog;

import android.view.View;
import android.widget.ImageView;

import app.garvavan.HistoryItem;

import java.util.ArrayList;

/**
 * Runs on the UI thread. Kind 1 shows the count of the selected zikr's newest session (0 when it
 * has none), stores it and starts a new session from it. Kind 2 shows the loaded images in the
 * expanded counter and hides its loading bar.
 */
public final class CountAndImagesRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final ArrayList list;

    public CountAndImagesRunnable(Object target, int kind, ArrayList list) {
        this.target = target;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            PrimaryFragment fragment = (PrimaryFragment) target;
            if (fragment.getActivity() == null) {
                return;
            }
            int count = 0;
            if (!list.isEmpty() && ((HistoryItem) list.get(0)).endCount != null) {
                count = ((HistoryItem) list.get(0)).endCount;
            }
            fragment.counter.set(count);
            fragment.counterText.setText(String.valueOf(count));
            fragment.saveCounter(fragment.hostActivity, count);
            fragment.updateCounterStore();
            return;
        }
        ChildCounterDialog dialog = (ChildCounterDialog) target;
        for (int i = 0; i < list.size(); i++) {
            dialog.imageContainer.addView((ImageView) list.get(i));
        }
        dialog.loadingBar.setVisibility(View.GONE);
    }
}
