/*
 * Shows an image file in a non-cancelable AlertDialog with OK, a delete button and a rotate
 * control, taking the item tag, file path and language from its arguments. onCreate builds the
 * whole dialog up front and registers the crop launcher, and onCreateDialog hands back that
 * prebuilt dialog, so onCreate must run first. onResume sizes the window and replaces the OK and
 * delete button handlers with ImageDialogClickListener actions 0 and 1. Cancel and dismiss are
 * both forwarded to dismissListener when one is set, and onDestroy closes any delete confirmation
 * still showing.
 */
package app.bratevio;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import clicks.FragmentButtonListener;

import contracts.OpenFileContract;

import app.garvavan.DialogClickListener;

import results.FragmentResultCallback;

public class ImageViewDialogFragment extends DialogFragment {

    public ChildClickHost resultHandler;

    /** The item tag for which this dialog was launched. */
    public String itemTag;
    /**
     * Read from the arguments; used both to load the shown image and as the crop's input and
     * output file.
     */
    public String filePath;
    /**
     * Optional; when null, cancel and dismiss events are not forwarded.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Set by the crop branch of ImageDialogClickListener so that only one crop is ever launched.
     */
    public boolean cropStarted;

    public AlertDialog dialog;
    /**
     * Assigned by the delete action when it shows its confirmation; onDestroy dismisses it and
     * sets it back to null.
     */
    public AlertDialog deleteDialog;
    public AlertDialog.Builder dialogBuilder;
    public ImageView imageView;
    /**
     * Bundle.getInt returns 0 for a missing key, and 0 equals DEFAULT_LANGUAGE, so a caller that
     * omits the language gets the default-language strings.
     */
    public int language;

    public static final int DEFAULT_LANGUAGE = 0;

    public ActivityResultLauncher cropLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseBundle bundle = getArguments();
        // With no arguments, itemTag and filePath stay null and language stays 0.
        if (bundle != null) {
            itemTag      = bundle.getString("itemTag");
            filePath     = bundle.getString("filePath");
            language     = bundle.getInt("language");
        }

        // Results can only be registered while the fragment is being created, before it starts,
        // which is why this is done in onCreate.
        OpenFileContract contract = new OpenFileContract(4);
        cropLauncher = registerForActivityResult(contract, new FragmentResultCallback(5, this));

        dialogBuilder = new AlertDialog.Builder(getContext());
        // The builder makes the dialog non-cancelable; the dialog fragment makes it cancelable
        // again later.
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(com.gartavan.digitaltasbih.R.layout.zikr_image_view_dialog, null);

        imageView = (ImageView) view.findViewById(com.gartavan.digitaltasbih.R.id.dialog_imageview);
        imageView.setDrawingCacheEnabled(true);
        Drawable drawable = Drawable.createFromPath(filePath);
        imageView.setImageDrawable(drawable);

        String deleteString = "DELETE";
        if (language == DEFAULT_LANGUAGE)
        {
            deleteString = "HAPUS";
        }

        // These builder listeners are overridden in onResume, where the OK and delete buttons get
        // their own click handlers.
        FragmentButtonListener okListener = new FragmentButtonListener(5, this);
        dialogBuilder.setPositiveButton("OK", okListener);

        dialogBuilder.setNegativeButton(deleteString, new DialogClickListener(8));

        ImageView rotateImage = (ImageView) view.findViewById(com.gartavan.digitaltasbih.R.id.rotate_image);
        // Action 2 falls to the crop branch of ImageDialogClickListener.
        rotateImage.setOnClickListener(new ImageDialogClickListener(this, 2));

        dialog = dialogBuilder.create();
        // The dialog fragment makes the dialog cancelable again, but a touch outside it does not
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(1);
        dialog.setView(view);
    }

    @Override
    public final void onDestroy() {
        // The confirmation is a separate dialog, so it is closed here to keep it from staying on
        // screen after the fragment is gone.
        if (deleteDialog != null && deleteDialog.isShowing())
        {
            AlertDialog finalDeleteDialog = deleteDialog;
            finalDeleteDialog.dismiss();
            deleteDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Window window = getDialog().getWindow();
        int screenWidth = metrics.widthPixels;
        // The window is 75% of the screen width wide and as tall as the screen is wide; on a
        // 1080-pixel-wide screen that is 810 by 1080 pixels.
        int windowWidth = (int)(screenWidth * 0.75);
        window.setLayout(windowWidth, screenWidth);

        // The dialog is already showing at this point, so getButton returns the buttons; replacing
        // their click handlers means a click no longer dismisses the dialog on its own.
        View view = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        view.setOnClickListener(new ImageDialogClickListener(this, 0));
        AlertDialog dialogInternal = dialog;
        view = dialogInternal.getButton(DialogInterface.BUTTON_NEGATIVE);
        view.setOnClickListener(new ImageDialogClickListener(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Returns the dialog made in onCreate rather than building a new one; savedInstanceState
        // is not used.
        AlertDialog finalDialog = dialog;
        return finalDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancel events are passed to the same listener as dismiss events.
        DialogInterface.OnDismissListener dimissbox = dismissListener;
        if (dimissbox != null)
        {
            dimissbox.onDismiss(dialog);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogInterface.OnDismissListener dismissbox = dismissListener;
        if (dismissbox != null)
        {
            dismissbox.onDismiss(dialog);
        }

        // The listener runs before the base class finishes dismissing.
        super.onDismiss(dialog);
    }
}
