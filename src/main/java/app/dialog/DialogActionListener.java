/*
 * Handles a dialog button press according to the action code given at construction. Codes 0 and 1
 * delete the recording file of a RecordingFragment or a RecordingDialog and refresh its state; any
 * other code removes an image from a ZikrHistoryDialog. The target is cast to the type the code
 * implies, so a mismatched pairing throws ClassCastException. In the recording cases the payload
 * is compared with the record button's tag to decide whether recording restarts. In the image case
 * the payload must be the Dialog to dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import java.io.File;

import app.tasbih.DhikrUtils;
import app.garvavan.ZikrBackgroundTask;
import app.garvavan.ZikrHistoryDialog;
import app.bratevio.ClickTrackingLayout;
import app.bratevio.ImageViewDialogFragment;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final View.OnCreateContextMenuListener target;
    public final Object payload;

    public DialogActionListener(View.OnCreateContextMenuListener view, Object obj, int actionType) {
        this.actionType = actionType;
        target = view;
        payload = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = actionType;
        Object thiz = payload;
        View.OnCreateContextMenuListener view = target;
        switch (type) {
            case 0:
                // After the file is deleted, a payload equal to the record button tag restarts
                // recording. Otherwise, if the recorded sound was the chosen sound, the choice
                // falls back to Default because its file is gone.
                RecordingFragment audioFragment = (RecordingFragment) view;
                new File(audioFragment.fileName).delete();
                audioFragment.updateRecordingState();
                if (!thiz.equals(audioFragment.recordButton.getTag()) && DhikrUtils.getChosenSound(audioFragment.getActivity()).equals("RecordedSound")) {
                    DhikrUtils.setChosenSound(audioFragment.getActivity(), "Default");
                    audioFragment.disableSwitchSound();
                }
                if (thiz.equals(audioFragment.recordButton.getTag())) {
                    audioFragment.recordButton.startRecording();
                }
                dialogInterface.cancel();
                return;
            case 1:
                RecordingDialog audioDialog = (RecordingDialog) view;
                new File(audioDialog.filePath).delete();
                audioDialog.updateButtonStates();
                if (thiz.equals(audioDialog.recordButton.getTag())) {
                    audioDialog.recordButton.startRecording();
                }
                dialogInterface.cancel();
                return;
            default:
                ImageViewDialogFragment imageFragment = (ImageViewDialogFragment) view;
                Dialog dialog = (Dialog) thiz;
                ClickTrackingLayout clickTracking = (ClickTrackingLayout) imageFragment.resultHandler;
                String str = imageFragment.itemTag;
                ZikrHistoryDialog zikrDialog = clickTracking.parent;

                // The path leaves the image list before ZikrBackgroundTask starts, and the view
                // tagged with the same string is then removed from the layout.
                zikrDialog.imagePaths.remove(zikrDialog.indexOfImage(str));
                Thread thread = new Thread(new ZikrBackgroundTask(zikrDialog, 0));
                thread.start();
                clickTracking.removeView(clickTracking.findViewWithTag(str));

                // The file is deleted only if it still exists; then both the confirmation dialog
                // and the image dialog close.
                File file = new File(imageFragment.filePath);
                if (file.exists()) file.delete();

                dialogInterface.cancel();
                dialog.dismiss();
                return;
        }
    }
}
