/*
 * Static helpers for permission checks and colour lookup that adapt to the running API level.
 */
package app.notification;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.BuildCompat;

import app.receiver.ColorResolver;

public abstract class ContextCompatUtil {
    public static final Object LOCK = new Object();

    /**
     * A null name throws. Before Android 13, POST_NOTIFICATIONS is answered from whether
     * notifications are enabled: 0 (granted) or -1 (denied). Every other case asks the context,
     * using this process's pid and uid.
     */
    public static int checkPermission(Context context, String str) {
        if (str == null) {
            throw new NullPointerException("permission must be non-null");
        } else if (BuildCompat.isAtLeastT() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return context.checkPermission(str, Process.myPid(), Process.myUid());
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 0 : -1;
        }
    }

    public static int getColorCompat(Context context, int i) {
        // Below API 23 the older Resources.getColor is used instead.
        if (Build.VERSION.SDK_INT >= 23) {
            return ColorResolver.getColor(context, i);
        }
        return context.getResources().getColor(i);
    }
}
