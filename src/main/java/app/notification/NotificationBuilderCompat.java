/*
 * Collects notification fields and builds a platform Notification through NotificationBuilderImpl.
 * An attached NotificationStyle writes into the platform builder before build and adds compat
 * extras afterwards. Text is capped at 5120 characters, and below API 27 large icons are scaled
 * down to the compat maximum size.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import com.gartavan.digitaltasbih.R;

import java.util.ArrayList;

public final class NotificationBuilderCompat {
    public final ArrayList actions = new ArrayList();
    public final ArrayList invisibleActions;
    public final ArrayList extenders;
    public int priority;
    public boolean localOnly = false;
    public NotificationStyle style;
    public CharSequence contentTitle;
    public PendingIntent contentIntent;
    public final boolean isGroupSummary = true;
    public final boolean showWhen = true;
    public final Context context;
    public final Notification notification = new Notification();
    public final ArrayList people;
    public Bitmap largeIcon;
    public CharSequence contentText;
    public String mChannelId;
    public Bundle mExtras;


    public NotificationBuilderCompat(Context context, String str) {
        this.invisibleActions = new ArrayList();
        this.extenders = new ArrayList();
        this.context = context;
        this.mChannelId = str;
        // The post time defaults to construction time; -1 is the platform's default-stream value
        // for audioStreamType.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList();
    }

    public static CharSequence truncateText(String str) {
        if (str == null) {
            return null;
        }
        // Keeps only the first 5120 characters, e.g. a 6000-character string becomes 5120; null
        // passes through as null.
        return str.length() > 5120 ? str.subSequence(0, 5120) : str;
    }

    public final Notification build() {
        NotificationBuilderImpl builderImpl = new NotificationBuilderImpl(this);
        NotificationBuilderCompat notificationBuilderCompat = builderImpl.compatBuilder;
        NotificationStyle style = notificationBuilderCompat.style;
        if (style != null) {
            // The style writes to the platform builder before build() so its settings end up in
            // the result.
            style.apply(builderImpl);
        }
        int i = Build.VERSION.SDK_INT;
        Notification.Builder builder = builderImpl.builder;
        // The condition amounts to below API 24, where extras are set on the builder explicitly.
        if (i < 26 && i < 24) {
            builder.setExtras(builderImpl.extras);
        }
        Notification build = builder.build();
        // Style extras are added to the built notification afterwards, and only when it has an
        // extras bundle.
        if (style != null && (build.extras != null)) {
            style.addCompatExtras(build.extras);
        }
        return build;
    }

    public final void setContentTitle(String str) {
        this.contentTitle = truncateText(str);
    }

    public final void setLargeIcon(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT < 27) {
            Resources resources = this.context.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            // Scales by the smaller ratio so the aspect is kept, e.g. 256x128 with a 64x64 limit
            // uses min(0.25, 0.5) and becomes 64x32; Math.max(1, ...) prevents dividing by a zero
            // side.
            if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                double min = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()), (double) maxHeight / Math.max(1, bitmap.getHeight()));
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(bitmap.getHeight() * min), true);
            }
        }
        this.largeIcon = bitmap;
    }

    public final void setStyle(NotificationStyle notificationStyle) {
        // Links the style back to this builder; the nested call returns at once because style is
        // already set.
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            if (notificationStyle.builder != this) {
                notificationStyle.builder = this;
                setStyle(notificationStyle);
            }
        }
    }
}
