package app.dialog;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import com.gartavan.digitaltasbih.R;

/**
 * OK of the clear-history dialog: deletes the count history older than three days or all of it,
 * as the radio group says, then reloads the zikr list.
 */
public final class ClearHistoryClickListener implements DialogInterface.OnClickListener {
    public final HistoryFragment fragment;
    public final RadioGroup group;

    public ClearHistoryClickListener(HistoryFragment fragment, RadioGroup group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int checked = group.getCheckedRadioButtonId();
        if (checked == R.id.clear_old_data || checked == R.id.clear_all_data) {
            Thread thread = new Thread(new LoadZikrRunnable(fragment, checked == R.id.clear_old_data ? 4 : 1), "clear-history");
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            fragment.loadHistory();
        }
        dialog.dismiss();
    }
}
