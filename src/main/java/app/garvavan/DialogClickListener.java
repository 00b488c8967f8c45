/*
 * Dialog button listener whose behaviour is fixed by the int given to the constructor. For any
 * code from 0 to 7 it cancels the dialog, and for any other code it does nothing.
 */
package app.garvavan;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
     public final int which;

     @Override
    public final void onClick(DialogInterface d, int i) {
        // Switches on the stored code, not on the button index i. HistoryViewHolder passes 0 for
        // its OK button, so pressing OK cancels that dialog.
        switch (which) {
            case 0:
                d.cancel();
                break;
            case 1: {
                d.cancel();
                break;
            }
            case 2: {
                d.cancel();
                break;
            }
            case 3: {
                d.cancel();
                break;
            }
            case 4: {
                d.cancel();
                break;
            }
            case 5: {
                d.cancel();
                break;
            }
            case 6: {
                d.cancel();
                break;
            }
            case 7: {
                d.cancel();
                break;
            }
            default: {
                break;
            }
        }
    }

    public DialogClickListener(int i) {
        this.which = i;
    }
}
