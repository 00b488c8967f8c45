/*
 * Handles clicks in the name and content editing dialogs and on the add-image button; mode chooses
 * the action and target holds the EditText or result launcher. A rename saves the old values in
 * host.selectedTag and host.lastTag and checks the new slug against host.imageList. It then runs
 * ZikrBackgroundTask mode 4 on a joined thread. Content edits start ZikrUpdateTask mode 1 without
 * waiting.
 */
package app.garvavan;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.tasbih.DhikrUtils;

public final class ZikrDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ZikrHistoryDialog host;
    public final Object target;

    public ZikrDialogClickListener(ZikrHistoryDialog host, Object target, int mode) {
        this.mode = mode;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ZikrHistoryDialog host = this.host;
        Object target = this.target;

        Toast toast2;
        switch (mode) {
            case 0:
                EditText nameEditor1 = (EditText) target;
                // Used only for the blank test: whitespace is stripped and case folded, so "  " or
                // a lone tab counts as empty.
                String nameVal = nameEditor1.getText().toString().trim().toLowerCase().replaceAll("\\s+", "");
                boolean isNameBlank = nameVal.equals("");
                int languageMode = host.languageMode;

                if (!isNameBlank) {
                    // Text equal to the current display name just closes the dialog without
                    // writing.
                    if (!nameEditor1.getText().toString().equals(host.displayName)) {
                        if (host.imageLoader != null) {
                            boolean nameTaken = false;
                            // The old key and display name are kept so a clash can roll back and
                            // the background rename can find the old record.
                            host.selectedTag = host.zikrName;
                            host.lastTag = host.displayName;
                            host.nameValue.setText(nameEditor1.getText());
                            host.displayName = nameEditor1.getText().toString();
                            host.zikrName = DhikrUtils.toSlug(host.displayName);
                            // The duplicate check is skipped when the slug is unchanged, so such a
                            // rename is saved even though the slug is already listed.
                            if (!host.zikrName.equals(host.selectedTag)) {
                                String zikrName = host.zikrName;
                                for (int i = 0; i < host.imageList.size(); ++i)
                                    if (host.imageList.get(i).equals(zikrName)) {
                                        nameTaken = true;
                                        break;
                                    }

                                // On a clash every changed host field is restored and the dialog
                                // stays open.
                                if (nameTaken) {
                                    host.displayName = host.lastTag;
                                    host.zikrName = host.selectedTag;
                                    host.nameValue.setText(host.displayName);
                                    String confirmMessage;
                                    if (languageMode == 0)
                                        confirmMessage = "Nama zikir sudah terpakai";
                                    else
                                        confirmMessage = "Zikr name is already taken";

                                    toast2 = Toast.makeText(host.getContext(), confirmMessage, Toast.LENGTH_LONG);
                                    toast2.show();

                                    return;
                                }
                            }

                            Thread thread4 = new Thread(
                                    new ZikrBackgroundTask(host, 4),
                                    "updateZikrAndDisplayName"
                            );

                            thread4.start();

                            try {
                                // The join blocks the UI thread until the rename finishes, so the
                                // toast follows the write.
                                thread4.join();
                            } catch (Exception ignored) {

                            }

                            String successMessage1;
                            if (languageMode == 0)
                                successMessage1 = "Zikir tersimpan";
                            else
                                successMessage1 = "Zikr saved";

                            toast2 = Toast.makeText(host.getContext(), successMessage1, Toast.LENGTH_SHORT);
                            toast2.show();
                        }
                    }

                    host.nameDialog.cancel();
                } else {
                    // An empty name resets both fields to the saved display name and leaves the
                    // dialog open.
                    host.nameValue.setText(host.displayName);
                    nameEditor1.setText(host.displayName);
                    String confirmMessage;
                    if (languageMode == 0)
                        confirmMessage = "Nama tidak boleh dikosongkan";
                    else
                        confirmMessage = "Cannot save empty name";

                    toast2 = Toast.makeText(host.getContext(), confirmMessage, Toast.LENGTH_SHORT);
                    toast2.show();
                }
                break;

            case 1:
                EditText nameEditor0 = (EditText) target;
                String inputVal = nameEditor0.getText().toString().trim();
                // The text goes into host.zikrUid at once, so reopening shows it even before the
                // unjoined database write ends.
                host.zikrUid = inputVal;

                if (host.imageLoader != null) {
                    Thread thread6 = new Thread(
                            new ZikrUpdateTask(host, inputVal, 1),
                            "updateZikrAndDisplayName"
                    );
                    thread6.start();
                }

                host.editSoundDialog.cancel();
                break;

            default:
                androidx.activity.result.ActivityResultLauncher mGetContent =
                        (androidx.activity.result.ActivityResultLauncher) target;

                // extraDialogShown prevents the picker from being launched twice.
                if (!host.extraDialogShown) {
                    // The new image would be child number childCount: with 4 images this is 5 and
                    // the picker opens, with 5 it is 6 and the toast shows.
                    int childCount = host.imageContainer.getChildCount() + 1;
                    if (childCount <= 5) {
                        host.extraDialogShown = true;
                        mGetContent.launch("image/*");

                    } else
                        Toast.makeText(host.activity, "Already reached max capacity", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
