package clicks;

import android.content.DialogInterface;

import app.bratevio.ImageViewDialogFragment;

/**
 * OK of the image viewer as the builder gets it: closes the viewer.
 */
public final class FragmentButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ImageViewDialogFragment fragment;

    public FragmentButtonListener(int kind, ImageViewDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
