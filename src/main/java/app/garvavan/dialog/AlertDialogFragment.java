/*
 * Wraps a platform dialog in a support-library DialogFragment. onCreateDialog returns the dialog
 * assigned to the dialog field when there is one, and otherwise a lazily built AlertDialog that is
 * kept in alertDialog. Cancellation is passed on to cancelListener when one is set.
 */
package app.garvavan.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public class AlertDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Cached fallback dialog. It is created by the first onCreateDialog call that finds no dialog
     * assigned, and later calls return the same instance instead of building a new one.
     */
    public AlertDialog alertDialog;
    public Dialog dialog;
    /**
     * Optional listener. While it is null, onCancel does nothing.
     */
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog supplied in dialog takes priority. Otherwise showsDialog is cleared and one empty
        // AlertDialog is built once and reused.
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Context context = getContext();
                g4.a_2.h(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = this.alertDialog;
        }

        return dialog;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String fragmentTag) {
        super.show(fragmentManager, fragmentTag);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Read into a local variable so the null check and the call use the same listener even if
        // the field is reassigned in between.
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
