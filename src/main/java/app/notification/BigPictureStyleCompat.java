/*
 * Applies a big-picture notification style to the platform builder held by
 * NotificationBuilderImpl, choosing between Icon-based and Bitmap-based calls by SDK level. The
 * picture comes from mPictureIcon, and the large icon comes from mPicture only when
 * mBigLargeIconSet is true.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleCompat extends NotificationStyle {
    public IconCompat mPictureIcon;
    public IconCompat mPicture;
    public boolean mBigLargeIconSet;

    @Override
    public final void apply(NotificationBuilderImpl builderImpl) {
        int i = Build.VERSION.SDK_INT;
        Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle(builderImpl.builder).setBigContentTitle(null);
        IconCompat pictureIcon = this.mPictureIcon;
        Context context = builderImpl.context;
        if (pictureIcon != null) {
            // From API 31 any icon type is passed as an Icon; below that only a bitmap icon (type
            // 1) can be set, and other types leave the picture unset.
            if (i >= 31) {
                BigPictureApi31.setBigPicture(bigPicture, pictureIcon.toIcon(context));
            } else if (pictureIcon.getType() == 1) {
                bigPicture = bigPicture.bigPicture(this.mPictureIcon.getBitmap());
            }
        }
        if (this.mBigLargeIconSet) {
            IconCompat largeIcon = this.mPicture;
            if (largeIcon != null) {
                // A missing large icon, or a non-bitmap one below API 23, is passed as null in
                // place of the large icon.
                if (i >= 23) {
                    BigPictureApi23.setBigLargeIcon(bigPicture, largeIcon.toIcon(context));
                } else if (largeIcon.getType() == 1) {
                    BigPictureLegacy.setBigLargeIcon(bigPicture, this.mPicture.getBitmap());
                } else {
                    BigPictureLegacy.setBigLargeIcon(bigPicture, null);
                }
            } else {
                BigPictureLegacy.setBigLargeIcon(bigPicture, null);
            }
        }
        // On API 31 and later the picture is not shown when collapsed, and the content description
        // is set to null.
        if (i >= 31) {
            BigPictureApi31.showBigPictureWhenCollapsed(bigPicture, false);
            BigPictureApi31.setContentDescription(bigPicture, null);
        }
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
