/*
 * Routes clicks from the zikr history dialog's buttons to one of several behaviors chosen by the
 * action code given at construction. Each branch reads and writes fields of the shared
 * ZikrHistoryDialog host. Boolean flags such as soundDialogShown, chartShown and sharePanelShown
 * stop a second copy of a dialog from opening. The host is registered as dismiss listener on every
 * dialog created here. Actions 2 and 3 join the worker threads they start, so the click waits on
 * the UI thread until that work finishes.
 */
package app.garvavan;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartavan.digitaltasbih.R;

import app.tasbih.DhikrUtils;
import app.chart.PointChartDialog;

public final class ZikrActionListener implements View.OnClickListener {
    public final int action;
    public final ZikrHistoryDialog host;

    public ZikrActionListener(ZikrHistoryDialog host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Action codes: 0 edits content, 1 and default edit the name, 2 opens the recorder, 3
        // toggles sound, 4 asks to clear history, 5 shows the chart, 6 and 7 cancel the name and
        // content dialogs.
        switch (action) {
            case 0:
                // The flag is set before the dialog is built, so a repeated tap while it exists
                // does nothing; the host is told of the dismiss through the listener registered
                // below.
                if (!host.soundDialogShown) {
                    host.soundDialogShown = true;
                    Activity activity = host.activity;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    View dialogView = host.getLayoutInflater().inflate(R.layout.edit_zikr_name_dialog, null);
                    TextView titleView = (TextView) dialogView.findViewById(R.id.edit_zikr_name_title_tv);
                    // Title and button sizes are copied in pixels from host views so the dialog
                    // text matches the screen it opens from.
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, host.detailTitle.getTextSize());
                    Button okButton = (Button) dialogView.findViewById(R.id.edit_zikr_name_ok_btn);
                    okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, host.closeButton.getTextSize());
                    Button cancelButton = (Button) dialogView.findViewById(R.id.edit_zikr_name_cancel_btn);
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, host.closeButton.getTextSize());
                    ConstraintLayout layout = (ConstraintLayout) dialogView.findViewById(R.id.edit_zikr_name_dialog_layout_id);

                    // Dialog background follows the selected app theme
                    int theme = DhikrUtils.getThemeResId(activity);
                    String tint;
                    if (theme == R.style.Theme_DigitalTasbih_Black)
                        tint = "#303030";
                    else if (theme == R.style.Theme_DigitalTasbih_Red)
                        tint = "#750000";
                    else if (theme == R.style.Theme_DigitalTasbih_Blue)
                        tint = "#15343A";
                    else if (theme == R.style.Theme_DigitalTasbih_Tron)
                        tint = "#111147";
                    else
                        tint = "#101010";
                    layout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(tint)));

                    // The English title is set first and replaced only in language mode 0; in
                    // other modes the OK and cancel buttons keep their layout text.
                    titleView.setText("Edit Content");
                    if (host.languageMode == 0) {
                        titleView.setText("Ubah Konten");
                        okButton.setText("OK");
                        cancelButton.setText("BATAL");
                    }

                    EditText contentInput = (EditText) dialogView.findViewById(R.id.edit_zikr_name_value_etv);
                    contentInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, host.nameValue.getTextSize() * 1.3F);
                    // Heights scale with screen width: on a 1080 px wide screen the field is at
                    // least 216 px and at most 918 px tall.
                    contentInput.setMinimumHeight((int) (host.screenWidth * 0.2));
                    contentInput.setMaxHeight((int) (host.screenWidth * 0.85));
                    // The field starts with the content currently held in host.zikrUid.
                    contentInput.setText(host.zikrUid);
                    contentInput.setLineSpacing(16.0F, 1.0F);
                    builder.setView(dialogView);
                    (host.editSoundDialog = builder.create()).setOnDismissListener(host);
                    host.editSoundDialog.show();
                    cancelButton.setOnClickListener(new ZikrActionListener(host, 7));
                    // ZikrDialogClickListener mode 1 stores the trimmed text and then cancels this
                    // dialog.
                    okButton.setOnClickListener(new ZikrDialogClickListener(host, contentInput, 1));
                    host.editSoundDialog.getWindow().setBackgroundDrawable(host.getContext().getDrawable(R.drawable.row_border_ellips_v2));
                }
                return;
            case 1:
                if (!host.nameDialogShown)
                    host.showEditNameDialog();
                return;
            case 2: {
                // ZikrBackgroundTask mode 1 creates the sound state and recording path when none
                // exist; the join makes sure they are set before the recorder dialog opens, and an
                // interrupt skips the dialog.
                Thread thread = new Thread(new ZikrBackgroundTask(host, 1), "openRecorder");
                thread.start();
                try {
                    thread.join();
                    host.showRecorderDialog();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3:
                // Sound state is stored as "CHECKED_<id>" or "UNCHECKED_<id>"
                if (host.soundState.startsWith("CHECKED")) {
                    // With the UUID ids made by ZikrBackgroundTask mode 1, which hold hyphens but
                    // no underscore, split("_")[1] is the whole id, so "CHECKED_ab-12" becomes
                    // "UNCHECKED_ab-12".
                    String newState = host.soundState = "UNCHECKED_" + host.soundState.split("_")[1];
                    // The app-wide custom sound setting is switched off only when this dialog
                    // shows the zikr that is currently active.
                    if (host.currentZikrName.equals(host.zikrName))
                        DhikrUtils.setCustomSoundEnabled(host.activity, false);
                    host.soundSwitch.setImageResource(android.R.drawable.checkbox_off_background);
                    host.soundOn = false;
                    Thread thread = new Thread(new ZikrUpdateTask(host, newState, 0), "updateCustomSoundStatus");
                    thread.start();
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else if (host.soundState.startsWith("UNCHECKED")) {
                    String newState = host.soundState = "CHECKED_" + host.soundState.split("_")[1];
                    Thread thread = new Thread(new ZikrUpdateTask(host, newState, 0), "updateCustomSoundStatus");
                    thread.start();
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // enableSound runs only after the joined thread has stored the new state.
                    host.enableSound();
                }
                return;
            case 4: {
                Dialog primaryDialog = host.recorderDialog;
                Dialog secondaryDialog = host.historyDialog;
                Dialog chartDialog = host.chartDialog;
                Dialog clearHistoryDialog = host.sessionDialog;
                // The confirmation opens only when none of the recorder, history, chart or
                // clear-history dialogs is showing and none is pending; a null dialog counts as
                // not showing.
                if ((primaryDialog == null || !primaryDialog.isShowing())
                        && (secondaryDialog == null || !secondaryDialog.isShowing())
                        && (chartDialog == null || !chartDialog.isShowing())
                        && (clearHistoryDialog == null || !clearHistoryDialog.isShowing())
                        && !host.sharePanelShown) {
                    host.sharePanelShown = true;
                    String title;
                    String message;
                    String cancelText;
                    String continueText;
                    if (host.languageMode == 0) {
                        title = "Hapus Riwayat Hitungan";
                        message = "Tindakan ini akan menghapus semua riwayat hitungan zikir ini. Apakah Anda ingin melanjutkan penghapusan riwayat?";
                        cancelText = "Batalkan";
                        continueText = "Lanjutkan";
                    } else {
                        title = "Clear Count Histories";
                        message = "This action will delete all this zikr's count histories. Do you want to continue delete histories?";
                        cancelText = "Cancel";
                        continueText = "Continue";
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.setCancelable(true);
                    builder.setNegativeButton(cancelText, new DialogClickListener(1));
                    // Continue hands the work to ClearHistoryConfirmListener with the host.
                    builder.setPositiveButton(continueText, new ClearHistoryConfirmListener(1, host));
                    (host.sessionDialog = builder.create()).setOnDismissListener(host);
                    host.sessionDialog.show();
                }
                return;
            }
            case 5: {
                String displayName = host.displayName;
                Dialog primaryDialog = host.recorderDialog;
                Dialog secondaryDialog = host.historyDialog;
                Dialog chartDialog = host.chartDialog;
                Dialog clearHistoryDialog = host.sessionDialog;
                // Same guard as action 4, but gated by chartShown.
                if ((primaryDialog == null || !primaryDialog.isShowing())
                        && (secondaryDialog == null || !secondaryDialog.isShowing())
                        && (chartDialog == null || !chartDialog.isShowing())
                        && (clearHistoryDialog == null || !clearHistoryDialog.isShowing())
                        && !host.chartShown) {
                    host.chartShown = true;
                    int width = host.screenWidth;
                    (host.chartDialog = new PointChartDialog(host.activity, displayName, width, width, host.languageMode)).setOnDismissListener(host);
                    host.chartDialog.show();
                    host.chartDialog.getWindow().setLayout(width, (int) (host.sessionCount * 0.9));
                }
                return;
            }
            case 6:
                // Actions 6 and 7 rely on actions 1 and 0 having already set these dialog fields.
                host.nameDialog.cancel();
                return;
            case 7:
                host.editSoundDialog.cancel();
                return;
            // Any other action code behaves like action 1.
            default:
                if (!host.nameDialogShown)
                    host.showEditNameDialog();
        }

    }
}
