// Stand-in for androidx.core BigPictureStyle.Api31Impl (package-private there).
package app.notification;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class BigPictureApi31 {
    public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
        style.bigPicture(icon);
    }

    public static void showBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static void setContentDescription(Notification.BigPictureStyle style, CharSequence text) {
        style.setContentDescription(text);
    }
}
