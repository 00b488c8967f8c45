/*
 * Runs one of three actions from the image-viewer dialog, picked by the action code given at
 * construction. Code 0 cancels the fragment's main dialog. Code 1 builds, shows and stores on the
 * fragment a delete-confirmation dialog with labels chosen by the fragment's language. Any other
 * code starts a square PNG crop of the fragment's image file through the fragment's crop launcher,
 * at most once per fragment. The fragment attaches codes 0 and 1 to its OK and delete buttons in
 * onResume, and code 2 to its rotate image in onCreate.
 */
package app.bratevio;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import crop.CropOptions;
import crop.CropRequest;

import app.garvavan.DialogClickListener;

import java.io.File;

import app.dialog.DialogActionListener;

public final class ImageDialogClickListener implements View.OnClickListener
{
    /**
     * 0 cancels, 1 asks to delete, and any other value, such as the 2 used for the rotate image,
     * starts a crop.
     */
    public final int action;
    public final ImageViewDialogFragment fragment;

    public ImageDialogClickListener(ImageViewDialogFragment fragment, int action)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        ImageViewDialogFragment fragmentInternal;
        String positiveButtonText;
        String negativeButtonText;
        String deleteTitle;
        String deleteMessage;

        switch (action)
        {
            case 0:
                fragmentInternal = fragment;
                fragmentInternal.dialog.cancel();
                break;
            case 1:
                fragmentInternal = fragment;
                AlertDialog finalDialog = fragmentInternal.dialog;
                // While a confirmation is still on screen, further taps do nothing, so
                // confirmations never stack.
                if (fragmentInternal.deleteDialog != null && fragmentInternal.deleteDialog.isShowing())
                {
                    return;
                }

                deleteTitle = "Delete Image";
                deleteMessage = "Do you want to delete this image?";
                positiveButtonText = "YES";
                negativeButtonText = "CANCEL";
                // The English labels are the fallback; language 0 switches all four strings
                // together, so title, message and buttons always match.
                if (fragmentInternal.language == ImageViewDialogFragment.DEFAULT_LANGUAGE)
                {
                    deleteTitle = "Hapus Gambar";
                    deleteMessage = "Apakah anda ingin menghapus gambar ini?";
                    positiveButtonText = "YA";
                    negativeButtonText = "BATALKAN";
                }

                AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(fragmentInternal.getContext());

                deleteBuilder.setTitle(deleteTitle);
                deleteBuilder.setMessage(deleteMessage);

                // The confirm button gets both the fragment and its main dialog, with code 2.
                DialogInterface.OnClickListener positiveListener = new DialogActionListener(fragmentInternal, finalDialog, 2);
                deleteBuilder.setPositiveButton(positiveButtonText, positiveListener);

                DialogInterface.OnClickListener negativeListener = new DialogClickListener(7);
                deleteBuilder.setNegativeButton(negativeButtonText, negativeListener);

                AlertDialog deleteDialog = deleteBuilder.create();
                // Kept on the fragment so the guard above and its onDestroy() can find and
                // close it.
                fragmentInternal.deleteDialog = deleteDialog;
                deleteDialog.show();
                break;
            default:
                fragmentInternal = fragment;
                // The flag lives on the fragment and nothing here clears it, so after the first
                // crop launch every later click that reaches this branch for that fragment is
                // ignored.
                if (!fragmentInternal.cropStarted)
                {
                    fragmentInternal.cropStarted = true;

                    File file = new File(fragmentInternal.filePath);
                    Uri uri = Uri.fromFile(file);

                    // Every option starts as zero, false or null, and only the fields set below
                    // are given real values.
                    CropOptions options = new CropOptions
                            (
                                null, null, 0.0F, 0.0F, 0.0F, null,
                                null, false, false, false, false, false, false, 0, 0.0F,
                                false, 0, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0, 0, 0.0F, 0, 0, 0,
                                0, 0, 0, 0, 0, false, false, 0.0F, 0, null, -1, -1
                            );


                    // A 1:1 aspect forces a square crop, and the result is written as PNG to the
                    // same file URI the image is read from.
                    options.aspectX = 1;
                    options.aspectY = 1;
                    options.outputUri = uri;
                    options.outputFormat = Bitmap.CompressFormat.PNG;
                    Rect cropRect = new Rect();
                    // With dimension at 0, each edge works out to 0; for example right is (int)(0
                    // * 0.9F) = 0, so the rectangle has no area.
                    float dimension = 0;
                    cropRect.left   = (int)(dimension * 0.1F);
                    cropRect.top    = (int)(dimension * 0.1F);
                    cropRect.right  = (int)(dimension * 0.9F);
                    cropRect.bottom = (int)(dimension * 0.9F);
                    options.cropRect = cropRect;

                    // The input URI comes from the same path as outputUri, so the cropped image
                    // replaces the original file.
                    String tempImagePath = fragment.filePath;
                    Uri tempImageUri = Uri.fromFile(new File(tempImagePath));
                    CropRequest cropInput = new CropRequest(tempImageUri, options);
                    ActivityResultLauncher cropLauncher = fragmentInternal.cropLauncher;
                    // The launcher was registered in the fragment's onCreate, and its result goes
                    // to the callback registered there.
                    cropLauncher.launch(cropInput);
                }
        }
    }
}
