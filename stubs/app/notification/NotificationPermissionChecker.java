// Invented name of androidx.core.app.NotificationManagerCompat: hands on to the real class.
package app.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationPermissionChecker {
    private final NotificationManagerCompat manager;

    public NotificationPermissionChecker(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    public boolean areNotificationsEnabled() {
        return manager.areNotificationsEnabled();
    }
}
