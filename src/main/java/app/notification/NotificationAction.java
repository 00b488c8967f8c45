/*
 * Holds a notification action's title, intent, icon and extras; the icon is built from a fixed
 * resource id and the action is visible by default.
 */
package app.notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean visible;
    public IconCompat icon;
    public int iconId;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final boolean defaultEnabled;

    public NotificationAction(String str, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.createWithResource(null, "", 2131230834);
        Bundle bundle = new Bundle();
        this.visible = true;
        this.icon = iconCompat;
        // Only a resource-type icon (type 2) has a resource id to copy; otherwise iconId stays 0.
        if (iconCompat.getType() == 2) {
            this.iconId = iconCompat.getResId();
        }
        // Titles longer than 5120 characters are cut by truncateText.
        this.title = NotificationBuilderCompat.truncateText(str);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.defaultEnabled = true;
        this.visible = true;
    }
}
