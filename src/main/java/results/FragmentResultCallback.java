package results;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.bratevio.ImageViewDialogFragment;

/**
 * Receives the crop result of the image viewer: the cropped file replaces the image shown, and the
 * viewer may crop again.
 */
public final class FragmentResultCallback implements ActivityResultCallback<Uri> {
    public final int kind;
    public final ImageViewDialogFragment fragment;

    public FragmentResultCallback(int kind, ImageViewDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Uri result) {
        if (result != null && fragment.imageView != null) {
            fragment.imageView.setImageDrawable(Drawable.createFromPath(fragment.filePath));
        }
        fragment.cropStarted = false;
    }
}
