/*
 * Copies a picked image into app storage as a PNG on a worker thread, then reports back on the UI
 * thread. The bitmap is decoded from the content URI through the activity's content resolver and
 * written to filePath. ImageRowAndDeleteTask with mode 2 then gets the tag and either the written
 * path or null if any step threw.
 */
package app.garvavan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileOutputStream;

public final class SaveImageTask implements Runnable {
    public final ZikrHistoryDialog host;
    public final Uri imageUri;
    public final String filePath;
    public final String tag;

    public SaveImageTask(ZikrHistoryDialog host, Uri imageUri, String filePath, String tag) {
        this.host = host;
        this.imageUri = imageUri;
        this.filePath = filePath;
        this.tag = tag;
    }

    @Override
    public final void run() {
        Uri imageUri = this.imageUri;
        String filePath = this.filePath;
        ZikrHistoryDialog host = this.host;
        Activity activity = host.activity;

        try {
            Bitmap bitmapTemp = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                // PNG is lossless, so Bitmap.compress ignores the quality value 90 here;
                // try-with-resources closes the stream even when compress throws.
                bitmapTemp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            }
        } catch (Exception ignored) {
            filePath = null;
        }

        // After a decode or write failure the UI callback runs with no path: it adds no row but
        // still ends the progress.
        if (activity != null)
            activity.runOnUiThread(new ImageRowAndDeleteTask(host, tag, filePath, 2));
    }
}
