/*
 * Acts on the PrimaryFragment's dialog buttons by kind: kind 0 deletes the current zikr and
 * selects another, and kind 1 and the default open the zikr collection screen for alphabet or
 * arabic letters. Deletion resets the counter, marks zikrReloadPending, runs DelayedFeedbackTask
 * kind 1 for the current name and deletes the current recording. It then picks the previous entry,
 * else the next, else an empty untitled state, persisting the new names and calling loadZikr.
 * Every path ends by cancelling the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.gartavan.digitaltasbih.R;
import com.gartavan.digitaltasbih.ui.main.ZikrCollectionFragment;

import app.garvavan.ZikrRecord;

/**
 * 命令模式：将 PrimaryFragment 中的对话框按钮点击封装为同一个命令类，通过 kind 区分行为。
 */
public final class ZikrDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final PrimaryFragment target;

    public ZikrDialogClickListener(PrimaryFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                target.resetCounter();

                target.zikrReloadPending = true;

                // With a previous entry (index 1 or more) the selection moves back: deleting index
                // 1 of three entries selects index 0.
                if (target.selectedZikrIndex - 1 > -1) {
                    String zikrName = target.currentZikrName;
                    try {
                        // start followed by join blocks this thread until the task ends, so its
                        // work is done before the recording is deleted and the index moves. An
                        // interruption or any other exception is swallowed, and deletion goes on.
                        Thread saveDataOnStopThread = new Thread(
                                new DelayedFeedbackTask(target, zikrName, 1), "save-data-thread-on-stop");
                        saveDataOnStopThread.start();
                        saveDataOnStopThread.join();
                    } catch (Exception e) {
                    }

                    target.deleteRecording(target.currentZikr.soundState);

                    target.selectedZikrIndex = target.selectedZikrIndex - 1;
                } else {
                    String zikrName = target.currentZikrName;
                    try {
                        Thread saveDataOnStopThread = new Thread(
                                new DelayedFeedbackTask(target, zikrName, 1), "save-data-thread-on-stop");
                        saveDataOnStopThread.start();
                        saveDataOnStopThread.join();
                    } catch (Exception e) {
                    }

                    target.deleteRecording(target.currentZikr.soundState);

                    // From index 0 the next entry is taken when one exists: with three entries,
                    // index 1 is read below. With a single entry, 1 <= 0 is false and the untitled
                    // state is set.
                    if (target.selectedZikrIndex + 1 <= target.zikrList.size() - 1) {
                        target.selectedZikrIndex = target.selectedZikrIndex + 1;
                    } else {
                        // Index -1 and a null currentZikr mark that nothing is selected. The early
                        // return skips the zikrList.get below, which could not take -1.
                        target.selectedZikrIndex = -1;
                        target.currentZikr = null;
                        target.currentZikrName = "untitled";
                        target.currentZikrDisplayName = "Untitled";

                        target.saveZikrName(target.currentZikrName);
                        target.saveZikrDisplayName(target.currentZikrDisplayName);

                        target.zikrNameEdit.setText("Untitled");
                        target.zikrNameEdit.setCursorVisible(true);

                        target.loadZikr();
                        dialog.cancel();
                        return;
                    }
                }

                ZikrRecord zikr = (ZikrRecord) target.zikrList.get(target.selectedZikrIndex);
                target.currentZikr = zikr;
                target.currentZikrName = zikr.zikrName;
                target.currentZikrDisplayName = zikr.displayName;

                target.saveZikrName(target.currentZikrName);
                target.saveZikrDisplayName(target.currentZikrDisplayName);

                target.zikrNameEdit.setText(target.currentZikrDisplayName);

                target.loadZikr();
                dialog.cancel();
                break;
            }
            case 1: {
                // Every current zikr name is marked TRUE, so the collection screen receives the
                // zikrs already registered.
                RegisteredZikrMap zikrMap
                        = new RegisteredZikrMap();

                for (int i = 0; i < target.zikrList.size(); i++) {
                    zikrMap.put(((ZikrRecord) target.zikrList.get(i)).zikrName, Boolean.TRUE);
                }

                Fragment fragment = new ZikrCollectionFragment();
                android.os.Bundle arguments = new android.os.Bundle();
                // isFromDevice is true here; isArabic false selects the alphabet collection, and
                // the default branch below passes true.
                arguments.putBoolean("isFromDevice", true);
                arguments.putBoolean("isArabic", false);
                arguments.putSerializable("registeredZikrs", zikrMap);
                fragment.setArguments(arguments);

                FragmentManager fragmentManager = target.getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The collection screen replaces the container content without a back stack entry,
                // and the dialog is then cancelled.
                fragmentTransaction.replace(R.id.container, fragment, "ZikrCollectionFragment");
                fragmentTransaction.commit();
                dialog.cancel();

                break;
            }
            default: {
                RegisteredZikrMap zikrMap
                        = new RegisteredZikrMap();

                for (int i = 0; i < target.zikrList.size(); i++) {
                    zikrMap.put(((ZikrRecord) target.zikrList.get(i)).zikrName, Boolean.TRUE);
                }

                Fragment fragment = new ZikrCollectionFragment();
                android.os.Bundle arguments = new android.os.Bundle();
                arguments.putBoolean("isFromDevice", true);
                arguments.putBoolean("isArabic", true);
                arguments.putSerializable("registeredZikrs", zikrMap);
                fragment.setArguments(arguments);

                FragmentManager fragmentManager = target.getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container, fragment, "ZikrCollectionFragment");
                fragmentTransaction.commit();
                dialog.cancel();

                break;
            }
        }
    }
}
