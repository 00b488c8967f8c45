// Stand-in for androidx.core BigPictureStyle.Api16Impl (package-private there).
package app.notification;

import android.app.Notification;
import android.graphics.Bitmap;

public final class BigPictureLegacy {
    public static void setBigLargeIcon(Notification.BigPictureStyle style, Bitmap bitmap) {
        style.bigLargeIcon(bitmap);
    }
}
