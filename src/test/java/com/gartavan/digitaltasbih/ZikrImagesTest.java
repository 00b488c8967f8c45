/*
 * Tests per-zikr images from end to end. It seeds a zikr, makes it the current one and writes a 40
 * x 20 PNG to pick. From the counter screen's detail dialog it picks that image five times through
 * ACTION_GET_CONTENT results and sees a sixth pick refused. Next it opens the first row's viewer
 * and runs the real CropImageActivity to crop the stored file square, then deletes the image after
 * confirming, and checks that the expanded counter shows the four images left. Helpers find the
 * detail and viewer fragments by tag through nested child fragment managers and read the stored
 * image list through AppRun.db.
 */
package com.gartavan.digitaltasbih;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bratevio.ImageViewDialogFragment;
import app.bratevio.ZikrDialogFragment;
import app.bratevio.ZikrRowView;
import app.garvavan.ZikrHistoryDialog;
import app.garvavan.ZikrRecord;
import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

/** Images per zikr: picked in the detail dialog, viewed, cropped, deleted, shown when expanded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZikrImagesTest {

    @Test
    public void pickViewCropDeleteAndExpand() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.db(store -> {
            store.getOrCreateZikr("Subhanallah");
            return null;
        });
        // commit writes synchronously, so the current zikr is set before the activity reads it;
        // storedImages later looks up this same lowercase name.
        context.getSharedPreferences("Primary", Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.current_zikr_name), "subhanallah").commit();
        // Every pick returns this one file as its content.
        File picked = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        AppRun run = new AppRun();
        ShadowActivity activity = shadowOf(run.activity);
        run.activity.findViewById(R.id.go_to_zikr_detail_button).performClick();
        // The detail fragment is a child of the counter screen and counts as ready only once its
        // dialog is showing.
        AppRun.waitFor(() -> detail(run) != null && detail(run).dialog != null && detail(run).dialog.isShowing());
        ZikrHistoryDialog dialog = detail(run).dialog;

        // Five picks give five rows; a sixth is refused.
        for (int i = 1; i <= 5; i++) {
            dialog.addImageButton.performClick();
            // Takes the request this tap started; receiveResult then answers it with the picked
            // file's Uri.
            ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            // The lambda needs an effectively final copy of the loop counter.
            int rows = i;
            // A new row appears and the button is enabled again only once the pick is handled, so
            // each round starts from a settled state.
            AppRun.waitFor(() -> dialog.imageContainer.getChildCount() == rows && dialog.addImageButton.isEnabled());
        }
        dialog.addImageButton.performClick();
        assertEquals("Already reached max capacity", ShadowToast.getTextOfLatestToast());
        ZikrRowView row = (ZikrRowView) dialog.imageContainer.getChildAt(0);
        // Images are saved under files/images as the row's tag plus .png, and the row's filePath
        // must point to that file.
        File image = new File(context.getFilesDir(), "images/" + row.itemTag + ".png");
        assertEquals(image.getPath(), row.filePath);
        assertTrue(image.exists());
        // The store's image JSON gains the tag asynchronously; contains is a plain substring test
        // on that JSON.
        AppRun.waitFor(() -> storedImages().contains(row.itemTag));

        // Robolectric's MediaStore decodes any pick as a 100 x 100 stand-in, so the saved file
        // gets the picked 40 x 20 image back for the crop.
        Files.copy(picked.toPath(), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The viewer's rotate icon crops the image square and writes it back; OK closes.
        row.performClick();
        AppRun.waitFor(() -> viewer(run) != null && viewer(run).dialog.isShowing());
        ImageViewDialogFragment viewer = viewer(run);
        viewer.dialog.findViewById(R.id.rotate_image).performClick();
        // The crop request started by the viewer; Robolectric does not launch it, so its intent is
        // used below to build the crop activity directly.
        ShadowActivity.IntentForResult crop = activity.getNextStartedActivityForResult();
        // Robolectric has no EGL: the crop screen gets the texture size that it falls back to
        // where the EGL probe fails, so that it does not probe.
        Field textureSize = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        textureSize.setAccessible(true);
        // The field is static, so no instance is passed.
        textureSize.setInt(null, 2048);
        // setup takes the activity through create, start, post-create, resume and visible.
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        CropImageView cropView = cropper.get().findViewById(R.id.cropImageView);
        // Waits until the crop view holds the image before the crop action runs.
        AppRun.waitFor(() -> cropView.getWholeImageRect() != null);
        shadowOf(cropper.get()).clickMenuItem(R.id.crop_image_menu_crop);
        // Cropping completes off the click, and a finishing activity shows that its result has
        // been set.
        AppRun.waitFor(() -> cropper.get().isFinishing());
        // Returns the crop activity's result code and intent to the app's activity as the answer
        // to the crop request.
        activity.receiveResult(crop.intent, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        // cropStarted clears once the viewer has handled the crop result.
        AppRun.waitFor(() -> !viewer.cropStarted);
        Bitmap cropped = BitmapFactory.decodeFile(image.getPath());
        // A square crop of the 40 x 20 image is limited by the shorter side, giving 20 x 20.
        assertEquals(20, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
        // The viewer shows the cropped file.
        assertEquals(viewer.imageView.getDrawable().getIntrinsicWidth(), viewer.imageView.getDrawable().getIntrinsicHeight());
        viewer.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> !viewer.dialog.isShowing());

        // DELETE asks, then removes the file, the row and the stored id.
        row.performClick();
        // Clicking the row again opens a new viewer; comparing it with the old instance keeps the
        // test from acting on the viewer that was just closed.
        AppRun.waitFor(() -> viewer(run) != null && viewer(run) != viewer && viewer(run).dialog.isShowing());
        viewer(run).dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting one of the five rows leaves four, and the deleted tag must also leave the
        // stored JSON.
        AppRun.waitFor(() -> dialog.imageContainer.getChildCount() == 4 && !storedImages().contains(row.itemTag));
        assertFalse(image.exists());

        // The expanded counter shows the zikr's four images under its name and text.
        dialog.closeButton.performClick();
        AppRun.waitFor(() -> !dialog.isShowing());
        run.activity.findViewById(R.id.expand).performClick();
        // The name and text plus the four remaining images make six children, and the last child,
        // at index 5, must be an image.
        AppRun.waitFor(() -> run.counterScreen().expandedDialog != null
                && run.counterScreen().expandedDialog.imageContainer.getChildCount() == 6
                && run.counterScreen().expandedDialog.imageContainer.getChildAt(5) instanceof ImageView);
    }

    /**
     * The detail dialog fragment lives in the counter screen's child fragment manager.
     */
    private static ZikrDialogFragment detail(AppRun run) {
        return (ZikrDialogFragment) run.counterScreen().getChildFragmentManager().findFragmentByTag("ZikrDialogFragment");
    }

    /**
     * The viewer is a child of the detail fragment, registered under the tag
     * ZikrImageViewFragment.
     */
    private static ImageViewDialogFragment viewer(AppRun run) {
        return (ImageViewDialogFragment) detail(run).getChildFragmentManager().findFragmentByTag("ZikrImageViewFragment");
    }

    /**
     * Returns the images JSON of the stored record named subhanallah, or null when no record has
     * that name.
     */
    private static String storedImages() {
        return AppRun.db(store -> {
            for (Object o : store.getAllZikrs()) {
                if (((ZikrRecord) o).zikrName.equals("subhanallah")) {
                    return ((ZikrRecord) o).imagesJson;
                }
            }
            return null;
        });
    }
}
