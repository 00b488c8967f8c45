/*
 * Handles taps on the clickable parts of one list row, with the action code fixed per view by
 * ZikrViewHolder. Each branch looks up the row's record by the holder's adapter position at click
 * time and treats the adapter's listener as a HistoryFragment. Code 0 asks to confirm deletion and
 * code 1 opens PrimaryFragment for the record. Codes 2 to 4 pulse the position area and open the
 * item dialog. Any other code pulses the name area and opens the zikr dialog, and only this last
 * branch checks the listener for null.
 */
package app.garvavan;

import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.gartavan.digitaltasbih.R;
import app.dialog.DeleteZikrListener;
import app.dialog.HistoryFragment;
import app.dialog.PrimaryFragment;
import app.tasbih.DhikrUtils;

public final class ZikrClickListener implements View.OnClickListener {

    /**
     * 0 is delete, 1 go to, 2 position layout, 3 position text and 4 content layout; 5 and any
     * other value fall to the default branch.
     */
    public final int action;
    public final ZikrViewHolder holder;

    public ZikrClickListener(ZikrViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ZikrCallback listenerDelete = holder.adapter.listener;
                int posDelete = holder.getAdapterPosition();
                ZikrRecord zikrRecordDelete = (ZikrRecord) holder.adapter.zikrs.get(holder.getAdapterPosition());
                HistoryFragment historyFragment3 = (HistoryFragment) listenerDelete;
                // Returns without a new dialog while any of the fragment's four dialogs is
                // showing, so repeated taps cannot stack dialogs over one another.
                if (historyFragment3.zikrDialog != null && historyFragment3.zikrDialog.getDialog() != null
                        && historyFragment3.zikrDialog.getDialog().isShowing()) {
                    return;
                }
                if (historyFragment3.popupDialog != null && historyFragment3.popupDialog.isShowing()) {
                    return;
                }
                if (historyFragment3.infoDialog != null && historyFragment3.infoDialog.isShowing()) {
                    return;
                }
                if (historyFragment3.deleteDialog != null && historyFragment3.deleteDialog.isShowing()) {
                    return;
                }
                String title;
                String message;
                String negative;
                String positive;
                // languageCode 0 picks the first set of texts; any other value picks the English
                // set.
                if (historyFragment3.languageCode == 0) {
                    title = "Hapus Zikir";
                    negative = "Batalkan";
                    positive = "Lanjutkan";
                    message = "Tindakan ini akan menghapus zikir ini, suaranya, dan riwayatnya." +
                            " Lanjutkan hapus?";
                } else {
                    title = "Delete Zikr";
                    negative = "Cancel";
                    positive = "Continue";
                    message = "This action will delete this zikr, its sound, and its histories. " +
                            "Continue delete? ";
                }
                AlertDialog.Builder builderDialogDelete =
                        new AlertDialog.Builder(historyFragment3.getActivity());
                builderDialogDelete.setTitle(title);
                builderDialogDelete.setMessage(message);
                // Cancelable, so the back key or a tap outside closes the dialog without deleting.
                builderDialogDelete.setCancelable(true);
                builderDialogDelete.setNegativeButton(negative,
                        new DialogClickListener(3));
                // DeleteZikrListener performs the deletion and receives the record and the
                // position that were read at tap time.
                builderDialogDelete.setPositiveButton(positive,
                        new DeleteZikrListener(historyFragment3, zikrRecordDelete,
                                posDelete));
                // Stored on the fragment so that the guard above sees it showing on the next tap.
                historyFragment3.deleteDialog = builderDialogDelete.create();
                historyFragment3.deleteDialog.show();
                break;
            case 1:
                ZikrCallback listenerGotoPrimary = holder.adapter.listener;
                ZikrRecord zikrRecord = (ZikrRecord) holder.adapter.zikrs.get(holder.getAdapterPosition());
                HistoryFragment historyFragment2 = (HistoryFragment) listenerGotoPrimary;
                // Both names are saved on the fragment before the transaction is built, and they
                // are saved even when the activity check below fails.
                historyFragment2.saveDisplayName(zikrRecord.displayName);
                historyFragment2.saveZikrName(zikrRecord.zikrName);
                // Custom sound is enabled only when soundState starts with "CHECKED"; any other
                // value disables it.
                DhikrUtils.setCustomSoundEnabled(historyFragment2.getActivity(), zikrRecord.soundState.startsWith("CHECKED"));
                FragmentActivity activity = historyFragment2.getActivity();
                // getActivity() returns null once the fragment is detached, and in that case no
                // transaction is made.
                if (activity != null) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction fmT = fm.beginTransaction();
                    // replace removes the fragments currently added to R.id.container and adds a
                    // new PrimaryFragment under the tag "PrimaryFragment".
                    fmT.replace(R.id.container, new PrimaryFragment(zikrRecord.displayName, historyFragment2.wasCreated), "PrimaryFragment");
                    fmT.commit();
                }
                break;
            case 2:
                AlphaAnimation animationPosLayout = holder.adapter.fadeAnimation;
                // Animates the tapped view, which for this code is the position layout itself.
                v.startAnimation(animationPosLayout);
                ZikrCallback listenerPosLy = holder.adapter.listener;
                ZikrRecord zikr = (ZikrRecord) holder.adapter.zikrs.get(holder.getAdapterPosition());
                int pos = holder.getAdapterPosition();
                HistoryFragment historyFragment1 = (HistoryFragment) listenerPosLy;
                historyFragment1.showItemDialog(zikr, pos);
                break;
            case 3:
                AlphaAnimation animationPosTv = holder.adapter.fadeAnimation;
                // Tapping the number pulses the position layout rather than the text view, then
                // opens the same item dialog as code 2.
                holder.posLayout.startAnimation(animationPosTv);
                ZikrCallback listenerPosTv = holder.adapter.listener;
                ZikrRecord zikrPosTv = (ZikrRecord) holder.adapter.zikrs.get(holder.getAdapterPosition());
                int posPosTv = holder.getAdapterPosition();
                HistoryFragment historyFragment = (HistoryFragment) listenerPosTv;
                historyFragment.showItemDialog(zikrPosTv, posPosTv);
                break;
            case 4:
                AlphaAnimation animationCt3 = holder.adapter.fadeAnimation;
                // The content layout also pulses the position layout and opens the item dialog, so
                // codes 2, 3 and 4 act alike.
                holder.posLayout.startAnimation(animationCt3);
                ZikrCallback listenerCt3 = holder.adapter.listener;
                ZikrRecord zikrCt3 = (ZikrRecord) holder.adapter.zikrs.get(holder.getAdapterPosition());
                int posCt3 = holder.getAdapterPosition();
                HistoryFragment historyFragmentCt3 = (HistoryFragment) listenerCt3;
                historyFragmentCt3.showItemDialog(zikrCt3, posCt3);
                break;
            default:
                AlphaAnimation animationNameAndTotalLy = holder.adapter.fadeAnimation;
                holder.nameAndTotalLayout.startAnimation(animationNameAndTotalLy);
                // This is the same null check and dialog as ZikrViewHolder.onClick, but here the
                // animation runs even when no listener is set.
                if (holder.adapter.listener != null) {
                    int position = holder.getAdapterPosition();
                    ZikrRecord bratevio = (ZikrRecord) holder.adapter.zikrs.get(holder.getAdapterPosition());
                    ((HistoryFragment) holder.adapter.listener).showZikrDialog(position, bratevio);
                }
                break;
        }
    }
}
