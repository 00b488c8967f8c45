/*
 * Confirms deletion of one zikr from HistoryFragment's list at a given index. It first checks
 * whether the stored current zikr name equals the slug of the deleted item's display name. If it
 * does, selection moves to another item, or to Untitled when this is the only item, and the
 * display name, zikr name and custom-sound flag are saved. It then hands the display name and
 * sound state to an ImageRowAndDeleteTask on a new thread and cancels the dialog without waiting
 * for it.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.tasbih.DhikrUtils;
import app.garvavan.ImageRowAndDeleteTask;
import app.garvavan.ZikrRecord;
import com.gartavan.digitaltasbih.R;

public final class DeleteZikrListener implements DialogInterface.OnClickListener {
    public final ZikrRecord zikr;
    public final HistoryFragment owner;
    public final int index;

    public DeleteZikrListener(HistoryFragment owner, ZikrRecord zikr, int index) {
        this.owner = owner;
        this.zikr = zikr;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String zikrDisplayName;
        String zikrSoundState;

        HistoryFragment fragment = owner;
        zikrDisplayName = zikr.displayName;
        zikrSoundState = zikr.soundState;

        fragment.wasCreated = true;

        FragmentActivity activity = fragment.getActivity();
        // getPreferences(0) opens the activity's own private preference file; when the key is
        // missing the name reads as "untitled".
        SharedPreferences prefs = activity.getPreferences(0);
        String currentZikr = prefs.getString(activity.getString(R.string.current_zikr_name), "untitled");
        String currentSlug = DhikrUtils.toSlug(zikrDisplayName);

        if (currentZikr.equals(currentSlug)) {
            // index + 1 > 1 holds when index is at least 1, so item 0 is a different zikr and
            // becomes current. Example: deleting index 2 of five items selects item 0.
            if (index + 1 > 1) {
                // Deleted item is not the first, select the first one
                ZikrRecord firstZikr = (ZikrRecord) fragment.zikrItems.get(0);
                fragment.saveDisplayName(firstZikr.displayName);
                fragment.saveZikrName(firstZikr.zikrName);
                // Custom sound counts as enabled only when the soundState string begins with
                // "CHECKED".
                DhikrUtils.setCustomSoundEnabled(fragment.getActivity(), firstZikr.soundState.startsWith("CHECKED"));
            } else {
                // Deleted item is the first; if it is the only one, select untitled
                if (fragment.zikrItems.size() == 1) {
                    fragment.saveDisplayName("Untitled");
                    fragment.saveZikrName("untitled");
                    DhikrUtils.setCustomSoundEnabled(fragment.getActivity(), false);
                }
                // Otherwise select the second one
                if (fragment.zikrItems.size() > 1) {
                    ZikrRecord newZikr = (ZikrRecord) fragment.zikrItems.get(1);
                    fragment.saveDisplayName(newZikr.displayName);
                    fragment.saveZikrName(newZikr.zikrName);
                    DhikrUtils.setCustomSoundEnabled(fragment.getActivity(), newZikr.soundState.startsWith("CHECKED"));
                }
            }
        }

        try {
            // The thread is not joined, so the dialog closes before the task finishes, and any
            // exception from creating or starting the thread is dropped.
            new Thread(new ImageRowAndDeleteTask(fragment, zikrDisplayName, zikrSoundState, 3), "delete-all-zikr").start();
        } catch (Exception ignored) {
        }

        dialog.cancel();
    }
}
