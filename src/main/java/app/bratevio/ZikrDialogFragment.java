/*
 * Hosts a ZikrHistoryDialog inside a DialogFragment, so that its zikr record, name list and sizes
 * survive recreation through the fragment arguments. createArguments() builds the bundle.
 * onCreateDialog() reads it and sizes the dialog. onResume() fits the window and connects the
 * add-image button to the launcher registered in onCreate(). saveZikrState() writes edits back
 * into the same bundle. Selections and dismissals go on to a parent PrimaryFragment or
 * HistoryFragment.
 */
package app.bratevio;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.garvavan.ZikrCallback;
import app.garvavan.ZikrDialogClickListener;
import app.garvavan.ZikrHistoryDialog;
import app.garvavan.ZikrRecord;
import app.dialog.HistoryFragment;
import app.dialog.PrimaryFragment;
import app.garvavan.dialog.ComponentHelper;

public class ZikrDialogFragment extends DialogFragment implements ZikrCallback {

    public ArrayList allZikrNames;
    public int language;
    public String recordingDir;
    /**
     * These are size inputs from the arguments; onCreateDialog() derives the dialog's width and
     * its session height from them.
     */
    public int layoutWidth;
    public int readModeHeight;
    /**
     * This is the window height applied in onResume(). A 0 in the arguments means 88% of
     * readModeHeight.
     */
    public int dialogHeight;
    public ZikrHistoryDialog dialog;
    public ZikrRecord zikr;
    public androidx.activity.result.ActivityResultLauncher pickerLauncher;

    /**
     * Keys written here must match the ones read in onCreateDialog() and written in saveZikrState(),
     * including the singular "allZikrName".
     */
    public static Bundle createArguments(int layoutWidth, int readModeHeight, int zikrDialogHeight, ArrayList allZikrNames, ZikrRecord zikr, String recordingDir, int language) {

        Bundle arguments = new Bundle();
        arguments.putInt("layoutWidth", layoutWidth);
        arguments.putInt("readModeHeight", readModeHeight);
        arguments.putInt("zikrDialogHeight", zikrDialogHeight);
        arguments.putInt("language", language);
        arguments.putStringArrayList("allZikrName", allZikrNames);
        arguments.putString("currentZikr.name", zikr.zikrName);
        arguments.putString("currentZikr.displayName", zikr.displayName);
        arguments.putLong("currentZikr.createdAt", zikr.createdAt);
        arguments.putLong("currentZikr.updatedAt", zikr.updatedAt);
        arguments.putString("currentZikr.customSoundStatus", zikr.soundState);
        arguments.putString("currentZikr.customImage", zikr.imagesJson);
        // The record's uid is stored under the textContent key, and onCreateDialog() reads it back
        // into uid.
        arguments.putString("currentZikr.textContent", zikr.uid);

        arguments.putString("recordingDir", recordingDir);
        arguments.putInt("position", -1);
        return arguments;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultContracts.GetContent pickMedia = new ActivityResultContracts.GetContent();
        // pickerLauncher is set here and handed to the add-image button's listener in onResume().
        this.pickerLauncher = this.registerForActivityResult(pickMedia, new ComponentHelper(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int layoutWidth = metrics.widthPixels;
        // The window takes the full display width. Its height is dialogHeight, either from the
        // arguments or the 88% default set in onCreateDialog().
        Window win = getDialog().getWindow();
        win.setLayout(layoutWidth, dialogHeight);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // this.dialog is created in onCreateDialog(), which has to run before this.
        this.dialog.addImageButton.setOnClickListener(new ZikrDialogClickListener(dialog, pickerLauncher, 2));
    }

    @Override
    public final void onSelected(String name) {
        // Only a parent PrimaryFragment or HistoryFragment gets the selection; any other parent gets
        // nothing.
        Fragment fragment = getParentFragment();

        if (fragment instanceof PrimaryFragment) {
            ((PrimaryFragment) fragment).onSelected(name);
        }

        if (fragment instanceof HistoryFragment) {
            ((HistoryFragment)fragment).onSelected(name);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments every size stays 0 and zikr stays null. The dialog is then built with
        // width 0, height 0 and a null record.
        if (getArguments() != null) {
            this.layoutWidth = getArguments().getInt("layoutWidth");
            this.readModeHeight = getArguments().getInt("readModeHeight");
            this.dialogHeight = getArguments().getInt("zikrDialogHeight");
            this.language = getArguments().getInt("language");
            this.allZikrNames = getArguments().getStringArrayList("allZikrName");
            this.recordingDir = getArguments().getString("recordingDir");

            this.zikr = new ZikrRecord();
            // A fresh record is built from the bundle each time the dialog is created, so values
            // written by saveZikrState() are picked up after recreation.
            this.zikr.zikrName = getArguments().getString("currentZikr.name");
            this.zikr.displayName = getArguments().getString("currentZikr.displayName");
            this.zikr.createdAt = getArguments().getLong("currentZikr.createdAt");
            this.zikr.updatedAt = getArguments().getLong("currentZikr.updatedAt");
            this.zikr.soundState = getArguments().getString("currentZikr.customSoundStatus");
            this.zikr.imagesJson = getArguments().getString("currentZikr.customImage");
            this.zikr.uid = getArguments().getString("currentZikr.textContent");
            getArguments().getInt("position");

        }

        double dialogWidgthRatio = 0.96;
        // The dialog width is 96% of layoutWidth, truncated: 1080 gives 1036.
        int dialogWidth = (int)((double)this.layoutWidth * dialogWidgthRatio);
        dialogWidgthRatio = 0.9;
        // The same variable is reused for a 90% ratio: a readModeHeight of 2000 gives 1800, which
        // the dialog receives as sessionCount.
        int dialogSessionHeight = (int)((double)readModeHeight * dialogWidgthRatio);
        // A height of 0 means none was passed. It then defaults to 88% of readModeHeight: 2000
        // gives 1760.
        if (dialogHeight == 0) {
            final double defaultHeightRatio = 0.88;
            dialogHeight = (int)((double)readModeHeight * defaultHeightRatio);
        }

        dialog = new ZikrHistoryDialog(this.getActivity(), this, zikr, allZikrNames, recordingDir, language);
        dialog.sessionCount = dialogSessionHeight;
        dialog.screenWidth = dialogWidth;
        // The dialog reports to this fragment in two ways, through selectedItems and as its
        // dismissListener.
        dialog.selectedItems.add(this);
        dialog.dismissListener = this;
        return dialog;
    }

    /**
     * Writes the given list and record into the arguments, then reloads the fields from the bundle
     * so that the fields and the bundle agree. The record's values are copied into this.zikr
     * rather than keeping the passed reference. With no arguments nothing changes.
     */
    public final void saveZikrState(ArrayList allNames, ZikrRecord record) {

        if (getArguments() != null) {
            getArguments().putStringArrayList("allZikrName", allNames);
            getArguments().putString("currentZikr.name", record.zikrName);
            getArguments().putString("currentZikr.displayName", record.displayName);
            getArguments().putLong("currentZikr.createdAt", record.createdAt);
            getArguments().putLong("currentZikr.updatedAt", record.updatedAt);
            getArguments().putString("currentZikr.customSoundStatus", record.soundState);
            getArguments().putString("currentZikr.customImage", record.imagesJson);
            getArguments().putString("currentZikr.textContent", record.uid);

            this.allZikrNames = getArguments().getStringArrayList("allZikrName");
            // zikr is null when this runs before onCreateDialog().
            if (zikr == null) {
                zikr = new ZikrRecord();
            }
            this.zikr.zikrName = getArguments().getString("currentZikr.name");
            this.zikr.displayName = getArguments().getString("currentZikr.displayName");
            this.zikr.createdAt = getArguments().getLong("currentZikr.createdAt");
            this.zikr.updatedAt = getArguments().getLong("currentZikr.updatedAt");
            this.zikr.soundState = getArguments().getString("currentZikr.customSoundStatus");
            this.zikr.imagesJson = getArguments().getString("currentZikr.customImage");
            this.zikr.uid = getArguments().getString("currentZikr.textContent");
        }

    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        Fragment fragment = getParentFragment();
        // PrimaryFragment receives the same DialogInterface through its own onDismiss.
        if (fragment instanceof PrimaryFragment) {
            ((PrimaryFragment)fragment).onDismiss(dialogInterface);
        }

        if (fragment instanceof HistoryFragment) {
            HistoryFragment historyFragment = (HistoryFragment)fragment;
            // The busy flag is cleared only for a ZikrHistoryDialog and only while getContext()
            // returns non-null.
            if (dialogInterface instanceof ZikrHistoryDialog && historyFragment.getContext() != null) {
                historyFragment.zikrDialogBusy = false;
            }
        }

    }
}
