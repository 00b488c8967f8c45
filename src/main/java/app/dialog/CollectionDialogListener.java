/*
 * Handles clicks on dialogs opened from HistoryFragment, with the branch chosen by the action code
 * fixed at construction. Action 0 sets the owner's wasCreated flag, runs a LoadZikrRunnable on a
 * new thread and waits for it to finish before cancelling the dialog. Every other action gathers
 * the zikr names in the owner's zikrItems into a RegisteredZikrMap, passes it with two flags to a
 * new ZikrCollectionFragment and swaps that fragment into R.id.container.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.garvavan.ZikrRecord;
import com.gartavan.digitaltasbih.R;
import com.gartavan.digitaltasbih.ui.main.ZikrCollectionFragment;

public final class CollectionDialogListener implements DialogInterface.OnClickListener {
    public final int action;  // 0 = OK delete all, 1 = non-Arabic zikr, others = Arabic zikr
    public final HistoryFragment owner;

    public CollectionDialogListener(HistoryFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Delete all zikr items
                owner.wasCreated = true;
                Thread deleteThread = new Thread(new LoadZikrRunnable(owner, 5), "delete-all-zikr");
                deleteThread.start();
                try {
                    // join() blocks the thread that called onClick until the runnable returns, so
                    // dialog.cancel() runs only after it; an interrupt is printed and the dialog
                    // is still cancelled.
                    deleteThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                dialog.cancel();
                break;

            case 1:
            default:
                // Open ZikrCollectionFragment (action == 1: non-Arabic, otherwise Arabic)
                boolean isArabic = (action != 1);
                // Keys are zikr names and every value is true, so duplicate names collapse to one
                // entry, kept at the position where the name first appeared in zikrItems.
                RegisteredZikrMap registeredZikrs = new RegisteredZikrMap();

                for (int i = 0; i < owner.zikrItems.size(); i++) {
                    ZikrRecord record = (ZikrRecord) owner.zikrItems.get(i);
                    registeredZikrs.put(record.zikrName, true);
                }
                Fragment fragment = new ZikrCollectionFragment();
                Bundle args = new Bundle();
                args.putBoolean("isFromDevice", false);
                args.putBoolean("isArabic", isArabic);
                args.putSerializable("registeredZikrs", registeredZikrs);
                fragment.setArguments(args);

                // The owner must be attached to an activity here, since getActivity() is used
                // without a check.
                FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace() removes whatever fragment is in R.id.container, and the tag lets the
                // new one be found by name later.
                transaction.replace(R.id.container, fragment, "ZikrCollectionFragment");
                transaction.commit();

                dialog.cancel();
                break;
        }
    }
}
