package app.dialog;

import android.content.DialogInterface;

/**
 * Closes the dialog it is the button of: the clear-history dialog (kind 3) or the zikr collection
 * disclaimer (kind 4).
 */
public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object fragment;

    public DialogCloseListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 3) {
            dialog.cancel();
        } else {
            dialog.dismiss();
        }
    }
}
