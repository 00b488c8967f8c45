// Stand-in for androidx.core NotificationCompat.Style (its apply takes another builder type).
package app.notification;

import android.os.Bundle;

public abstract class NotificationStyle {
    public NotificationBuilderCompat builder;

    public abstract void apply(NotificationBuilderImpl builderImpl);

    public abstract String getClassName();

    /** Records which compat style built the notification. */
    public void addCompatExtras(Bundle extras) {
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getClassName());
    }
}
