/*
 * Row view holder for the history list: it binds the two text views, resizes their text on large
 * screens, and listens for taps on the row. A tap reads the item at the holder's position and,
 * through the adapter's listener fragment, builds a detail dialog with the start, end and
 * difference counts and the session duration. The fragment's dialog fields and historyShown flag
 * are shared state that decides whether the dialog may open.
 */
package app.garvavan;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gartavan.digitaltasbih.R;

import app.tasbih.DhikrUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView timeText;
    public final TextView totalText;
    public final HistoryAdapter adapter;

    public HistoryViewHolder(HistoryAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        timeText = v.findViewById(R.id.history_tv);
        totalText = v.findViewById(R.id.history_total_tv);

        // Sizing depends on the adapter's largeScreen flag. Screens at least 2400 pixels high and
        // 1600 wide get 1.1 times the small icon size, and smaller ones get 0.7 times, in the
        // scaled-pixel units that setTextSize uses. A size of 40 gives 44 or 28.
        if (adapter.largeScreen) {
            Context context = adapter.activity;
            int iHeight = context.getResources().getDisplayMetrics().heightPixels;
            int iWidth = context.getResources().getDisplayMetrics().widthPixels;
            if (iHeight >= 2400 && iWidth >= 1600) {
                timeText.setTextSize((float) (1.1 * DhikrUtils.getSmallIconSize(context)));
                totalText.setTextSize((float) (1.1 * DhikrUtils.getSmallIconSize(context)));
            } else {
                timeText.setTextSize((float) (0.7 * DhikrUtils.getSmallIconSize(context)));
                totalText.setTextSize((float) (0.7 * DhikrUtils.getSmallIconSize(context)));
            }
        }

        v.setOnClickListener(this);
    }

    /**
     * Ignored unless the adapter has a listener. The listener is always cast to ZikrHistoryDialog,
     * so any other implementation fails here.
     */
    @Override
    public final void onClick(View v) {
        ZikrDialogListener listener = adapter.listener;
        if (listener != null) {
            getPosition();
            HistoryItem item = (HistoryItem) adapter.items.get(getPosition());
            ZikrHistoryDialog fragment = (ZikrHistoryDialog) listener;
            // the detail dialog opens only while no other dialog of the fragment is showing
            Dialog clearDialog = fragment.recorderDialog;
            if (clearDialog == null || !clearDialog.isShowing()) {
                Dialog detailDialog = fragment.historyDialog;
                if (detailDialog == null || !detailDialog.isShowing()) {
                    Dialog deleteDialog = fragment.chartDialog;
                    if (deleteDialog == null || !deleteDialog.isShowing()) {
                        Dialog renameDialog = fragment.sessionDialog;
                        // historyShown is set before the dialog is built, so a second tap cannot
                        // open another copy. The fragment is registered below as the dismiss
                        // listener and receives the dismissal.
                        if ((renameDialog == null || !renameDialog.isShowing()) && !fragment.historyShown) {
                            fragment.historyShown = true;
                            TextView totalView = (TextView) ((LinearLayout) v).getRootView()
                                    .findViewById(R.id.history_total_tv);
                            // Unlike row binding, this path unboxes both times and both counts, so
                            // each must be non-null. A difference of 3725 seconds formats as
                            // 01:02:05.
                            long seconds = item.endTime - item.startTime;
                            String title;
                            String initialLabel;
                            String finalLabel;
                            String countLabel;
                            String durationLabel;
                            // languageMode 0 picks the Indonesian labels, and any other value
                            // picks the English ones.
                            if (fragment.languageMode == 0) {
                                title = "Detail Riwayat Hitung";
                                initialLabel = "Awal : ";
                                finalLabel = "Akhir : ";
                                countLabel = "Hitungan : ";
                                durationLabel = "Durasi : ";
                            } else {
                                title = "Count History Detail";
                                initialLabel = "Initial : ";
                                finalLabel = "Final : ";
                                countLabel = "Count : ";
                                durationLabel = "Duration : ";
                            }
                            String message = initialLabel + item.startCount.toString() + System.lineSeparator()
                                    + finalLabel + item.endCount.toString()
                                    + System.lineSeparator() + countLabel
                                    + (item.endCount.intValue() - item.startCount.intValue())
                                    + System.lineSeparator() + durationLabel + String.format("%02d:%02d:%02d",
                                    Long.valueOf(seconds / 3600L), Long.valueOf(seconds % 3600L / 60L),
                                    Long.valueOf(seconds % 60L));
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                            builder.setTitle(title);
                            builder.setMessage(message);
                            builder.setCancelable(true);
                            // DialogClickListener with code 0 cancels the dialog when OK is
                            // pressed.
                            builder.setPositiveButton("OK", new DialogClickListener(0));
                            (fragment.historyDialog = builder.create()).setOnDismissListener(fragment);
                            fragment.historyDialog.show();
                        }
                    }
                }
            }
        }
    }
}
