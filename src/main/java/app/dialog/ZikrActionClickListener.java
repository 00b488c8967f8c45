/*
 * Routes PrimaryFragment's button clicks by kind. The cases toggle the dim filter, open the zikr
 * picker, step to the previous or next zikr, start a new or edited name, confirm a deletion, stop
 * auto count, open the history or recording screen, or open the collection-choice dialog. Every
 * case reads and writes the fragment's fields directly, so selectedZikrIndex, currentZikr, its
 * name fields and the show-once flags must stay consistent with zikrList. The dialogs built here
 * pass their button handling to ZikrDialogClickListener and their dismissal to the fragment
 * itself.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.gartavan.digitaltasbih.R;
import app.tasbih.DhikrUtils;
import app.garvavan.DialogClickListener;
import app.garvavan.ZikrRecord;
import app.bratevio.ZikrDialogFragment;

/**
 * 命令模式：统一处理散落在 PrimaryFragment 各处的按钮点击，通过 kind 分发。
 */
public final class ZikrActionClickListener implements View.OnClickListener {

    public final int kind;
    public final PrimaryFragment target;

    public ZikrActionClickListener(PrimaryFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // This is the same toggle as OverlayClickListener kind 0, but it always colors
                // backgroundFilter rather than the clicked view: 0 → 1 becomes -1 and dims, and -1
                // → 0 clears.
                target.commitNameEdit();
                target.spareValue = target.spareValue + 1;

                if (target.spareValue == 1) {
                    target.spareValue = -1;
                    target.backgroundFilter.setBackgroundColor(Color.parseColor("#CC000000"));
                }

                if (target.spareValue == 0) {
                    target.backgroundFilter.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                }
                break;
            }
            case 1: {
                // The picker is not opened while the activity is finishing or while an earlier
                // picker's dialog is still on screen.
                if (target.getActivity() != null && target.getActivity().isFinishing()) {
                    break; // skip rest
                }

                if (target.zikrDialog != null && target.zikrDialog.getDialog() != null && target.zikrDialog.getDialog().isShowing()) {
                    break; // skip rest
                }

                if (!target.zikrDialogShowing) {
                    // The flag is raised at once and nothing in this handler lowers it, so later
                    // taps skip this block until it is cleared.
                    target.zikrDialogShowing = true;

                    // Current data is saved and reloaded first, so the option list and currentZikr
                    // below reflect the stored state.
                    target.saveDataOnStop();
                    target.loadZikr();

                    if (target.currentZikr == null) {
                        target.currentZikr = target.findCurrentZikr();
                    }

                    int localWidth = target.expandedHeight;

                    // spareCounter is computed only while it is 0 and kept afterwards: an
                    // expandedHeight of 1000 gives (int)(1000 * 0.88) = 880.
                    if (target.spareCounter == 0) {
                        target.spareCounter = (int) (localWidth * 0.88);
                    }

                    String applicationFilesPath = DhikrUtils.getFilesDirPath(target.getActivity());

                    java.util.ArrayList<String> zikrOptions = new java.util.ArrayList<>();
                    // Options follow zikrList order; every element must be a ZikrRecord or the
                    // cast throws.
                    for (int idx = 0; idx < target.zikrList.size(); idx++) {
                        zikrOptions.add(((ZikrRecord) target.zikrList.get(idx)).zikrName);
                    }

                    target.zikrDialog = new ZikrDialogFragment();
                    android.os.Bundle bundle = ZikrDialogFragment.createArguments(
                            target.screenWidth,
                            localWidth,
                            target.spareCounter,
                            zikrOptions,
                            target.currentZikr,
                            applicationFilesPath,
                            target.language
                    );
                    target.zikrDialog.setArguments(bundle);
                    // The picker is shown through the child fragment manager, so it belongs to
                    // this fragment rather than to the activity.
                    target.zikrDialog.show(target.getChildFragmentManager(), "ZikrDialogFragment");
                }
                break;
            }
            case 2: {
                target.commitNameEdit();
                break;
            }
            case 3: {
                // This runs only when a previous entry exists: at index 0 the test is -1 > -1,
                // which is false, and nothing happens.
                if (target.selectedZikrIndex - 1 > -1) {
                    // The count and data of the zikr being left are saved before the index moves.
                    target.saveCounter(target.hostActivity, target.counter.get());
                    target.saveData();

                    target.selectedZikrIndex = target.selectedZikrIndex - 1;
                    ZikrRecord zikr = (ZikrRecord) target.zikrList.get(target.selectedZikrIndex);
                    target.currentZikr = zikr;
                    target.currentZikrName = zikr.zikrName;
                    target.currentZikrDisplayName = zikr.displayName;

                    target.saveZikrName(target.currentZikrName);
                    target.saveZikrDisplayName(target.currentZikrDisplayName);

                    target.zikrNameEdit.setText(target.currentZikrDisplayName);

                    target.loadSelectedSound();

                    target.prepareZikrChange();
                }
                break;
            }
            case 4: {
                // The index moves only while index + 1 is still inside the list: with 3 entries,
                // index 2 gives 3 <= 2, which is false. From index -1, which deleting the last
                // entry leaves, the first tap lands on index 0 if the list is not empty.
                if (target.selectedZikrIndex + 1 <= target.zikrList.size() - 1) {
                    target.saveCounter(target.hostActivity, target.counter.get());
                    target.saveData();

                    target.selectedZikrIndex = target.selectedZikrIndex + 1;
                    ZikrRecord zikr = (ZikrRecord) target.zikrList.get(target.selectedZikrIndex);
                    target.currentZikr = zikr;
                    target.currentZikrName = zikr.zikrName;
                    target.currentZikrDisplayName = zikr.displayName;

                    target.saveZikrName(target.currentZikrName);
                    target.saveZikrDisplayName(target.currentZikrDisplayName);

                    target.zikrNameEdit.setText(target.currentZikrDisplayName);

                    target.loadSelectedSound();

                    target.prepareZikrChange();
                }
                break;
            }
            case 5: {
                // Navigation, reset, add and delete buttons stay unclickable while a new name is
                // typed; nothing in this case makes them clickable again.
                target.resetImage.setClickable(false);
                target.prevZikrButton.setClickable(false);
                target.nextZikrButton.setClickable(false);
                target.addZikrButton.setClickable(false);
                target.deleteZikrButton.setClickable(false);

                target.zikrLoaded = true;
                target.isEditing = true;

                // The field is cleared for the new name, and the counter is reset below.
                target.zikrNameEdit.setText("");
                target.zikrNameEdit.setCursorVisible(true);

                // getActivity() is used without a null check here, so this case needs the fragment
                // attached.
                InputMethodManager imm = (InputMethodManager) target.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(target.zikrNameEdit, InputMethodManager.SHOW_IMPLICIT);
                target.zikrNameEdit.requestFocus();

                target.resetCounter();

                break;
            }
            case 6: {
                // Skipped when there is no zikr to delete or a confirmation is already open.
                // optionsDialogShowing is raised before the dialog is built, so repeat taps skip
                // this block.
                if (!(target.zikrList.size() == 0 || target.optionsDialogShowing)) {
                    Context context = target.getContext();
                    target.optionsDialogShowing = true;

                    String title = "Hapus Zikir";
                    String message = "Tindakan ini akan menghapus zikir ini, suaranya, dan riwayatnya. Lanjutkan hapus?";
                    String negButton = "Batalkan";
                    String posButton = "Lanjutkan";

                    // language 0 keeps the Indonesian texts; any other value switches to English.
                    if (target.language != 0) {
                        title = "Delete Zikr";
                        message = "This action will delete this zikr, its sound, and its histories. Continue delete? ";
                        negButton = "Cancel";
                        posButton = "Continue";
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.setCancelable(true);

                    builder.setNegativeButton(negButton, new DialogClickListener(4));

                    // Confirming runs ZikrDialogClickListener kind 0, which deletes the current
                    // zikr's recording and picks the next selection.
                    builder.setPositiveButton(posButton, new ZikrDialogClickListener(target, 0));

                    AlertDialog dialog = builder.create();
                    // The fragment itself receives the dismissal, whichever button or cancel
                    // closed the dialog.
                    dialog.setOnDismissListener(target);

                    target.optionsDialog = dialog;
                    dialog.show();
                }
                break;
            }
            case 7: {
                // Does nothing unless auto count is running; in that case it stops and hides the
                // stop button.
                if (target.counterController.running) {
                    target.counterController.stop();
                    target.stopAutoPlayButton.setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                target.commitNameEdit();

                // replace swaps out whatever is in R.id.container, and with no addToBackStack call
                // the change is not recorded on the back stack. It is tagged MainZikrFragment, so
                // a lookup by that tag returns this HistoryFragment.
                FragmentManager fm = target.getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment fragment = new HistoryFragment();
                fragment.setArguments(new android.os.Bundle());
                ft.replace(R.id.container, fragment, "MainZikrFragment");
                ft.commit();
                break;
            }
            case 9: {
                target.commitNameEdit();

                // Opened only when no collection dialog is showing and the fragment is attached;
                // the flag is raised first so repeat taps skip it.
                if (!target.renameDialogShowing && target.getActivity() != null) {
                    target.renameDialogShowing = true;

                    String title = "Pilih Koleksi Zikir";
                    String message = "Silakan pilih koleksi zikir dengan huruf arab atau huruf alfabet";
                    String biasa = "alfabet";
                    String arabiya = "arab";
                    if (target.language != 0) {
                        title = "Choose Zikr Collection";
                        message = "Please choose zikr collection with arabic letter or alphabet letter";
                        biasa = "alphabet";
                        arabiya = "arabic";
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(target.getActivity());
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.setCancelable(true);

                    // the alphabet button is the negative one
                    ZikrDialogClickListener alphabetListener = new ZikrDialogClickListener(target, 1);
                    // The alphabet choice goes to kind 1 (isArabic false). The arabic choice goes
                    // to kind 2, which ZikrDialogClickListener handles in its default branch
                    // (isArabic true).
                    builder.setNegativeButton(biasa, alphabetListener);

                    builder.setPositiveButton(arabiya, new ZikrDialogClickListener(target, 2));

                    AlertDialog dialog = builder.create();
                    dialog.setOnDismissListener(target);

                    target.renameDialog = dialog;
                    target.renameDialog.show();
                }

                break;
            }
            case 10: {
                target.commitNameEdit();

                // If granted, the recording screen replaces the container content. If denied, a
                // toast is shown in the current language, and the permission may be requested
                // first.
                int hasRecordPermission = ContextCompat.checkSelfPermission(target.getContext(), "android.permission.RECORD_AUDIO");
                if (hasRecordPermission == PackageManager.PERMISSION_GRANTED) {
                    FragmentManager fm = target.getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment fragment = new RecordingFragment();
                    fragment.setArguments(new android.os.Bundle());
                    ft.replace(R.id.container, fragment, "RecordingFragment");
                    ft.commit();
                } else if (hasRecordPermission == PackageManager.PERMISSION_DENIED) {
                    String msgIfDenied = "Please grant microphone/audio record permission to use this feature";
                    if (target.language == 0) {
                        msgIfDenied = "Silakan izinkan penggunaan mikrofon agar bisa menggunakan fitur ini";
                    }

                    // An absent FirstTimeRequestPermission reads as false, so the request is made
                    // unless that key has been stored as true.
                    SharedPreferences prefs = target.getActivity().getPreferences(Context.MODE_PRIVATE);
                    boolean firstTime = prefs.getBoolean("FirstTimeRequestPermission", false);

                    if (!firstTime) {
                        if (target.getActivity() != null) {
                            if (BuildCompat.isAtLeastT()
                                    || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO")) {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    permission.PermissionRequester.request(target.getActivity());
                                }
                            }
                        }
                    }

                    // The toast is shown on every denied tap, whether or not a request was just
                    // made.
                    Toast.makeText(target.getContext(), msgIfDenied, Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                // Editing the current name uses the same button lock and editing flag as case 5,
                // but the text and counter are kept.
                target.resetImage.setClickable(false);
                target.prevZikrButton.setClickable(false);
                target.nextZikrButton.setClickable(false);
                target.addZikrButton.setClickable(false);
                target.deleteZikrButton.setClickable(false);

                target.isEditing = true;
                target.zikrNameEdit.setCursorVisible(true);
                break;
            }
        }
    }
}
