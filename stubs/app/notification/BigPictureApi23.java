// Stand-in for androidx.core BigPictureStyle.Api23Impl (package-private there).
package app.notification;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class BigPictureApi23 {
    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }
}
