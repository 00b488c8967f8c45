package app.garvavan;

import android.content.DialogInterface;

import app.dialog.PrimaryFragment;
import app.dialog.RecordingDialog;
import app.dialog.RecordingFragment;
import app.bratevio.ImageViewDialogFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
     public final int which;

     /**
      * Every code from 0 to 7 cancels the dialog, whatever button index i is.
      */
     @Override
    public final void onClick(DialogInterface d, int i) {
        // the unused reads only touch the static state of each owning screen
        switch (which) {
            case 0:
                d.cancel();
                break;
            case 1: {
                int sortMode = app.dialog.HistoryFragment.DEFAULT_FLAGS;
                d.cancel();
                break;
            }
            case 2: {
                int sortMode = RecordingFragment.LANG_ID;
                d.cancel();
                break;
            }
            case 3: {
                int sortMode = RecordingFragment.LANG_ID;
                d.cancel();
                break;
            }
            case 4: {
                int checkMode = PrimaryFragment.DEFAULT_VALUE;
                d.cancel();
                break;
            }
            case 5: {
                int langId = RecordingFragment.LANG_ID;
                d.cancel();
                break;
            }
            case 6: {
                int valueMode = RecordingDialog.DEFAULT_VALUE;
                d.cancel();
                break;
            }
            case 7: {
                int language = ImageViewDialogFragment.DEFAULT_LANGUAGE;
                d.cancel();
                break;
            }
            // Unlike every listed code, this leaves the dialog open.
            default: {
                int language = ImageViewDialogFragment.DEFAULT_LANGUAGE;
                break;
            }
        }
    }

    public DialogClickListener(int i) {
        this.which = i;
    }
}
