// Stand-in for androidx.core NotificationCompatBuilder: fills the platform builder.
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

public final class NotificationBuilderImpl {
    public final NotificationBuilderCompat compatBuilder;
    public final Context context;
    public final Notification.Builder builder;
    public final Bundle extras = new Bundle();

    public NotificationBuilderImpl(NotificationBuilderCompat compat) {
        compatBuilder = compat;
        context = compat.context;
        // Only the time, title, text, content intent, large icon and local-only flag are copied;
        // androidx.core's NotificationCompatBuilder also copies the small icon, flags, priority,
        // actions and the compat builder's other settings.
        builder = new Notification.Builder(compat.context, compat.mChannelId)
                .setWhen(compat.notification.when)
                .setContentTitle(compat.contentTitle)
                .setContentText(compat.contentText)
                .setContentIntent(compat.contentIntent)
                .setLargeIcon(compat.largeIcon)
                .setLocalOnly(compat.localOnly);
        if (compat.mExtras != null) {
            extras.putAll(compat.mExtras);
        }
    }
}
