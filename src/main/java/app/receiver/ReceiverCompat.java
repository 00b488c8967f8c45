/*
 * Wraps broadcast-receiver registration. When the not-exported flag is asked for and no permission
 * is given, it requires the app's own dynamic permission, throws if that is not granted, and
 * registers with that permission and without flags. In every other case it registers with the
 * given permission and keeps only the instant-apps visibility flag. startForegroundService passes
 * straight through to the context.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import app.notification.ContextCompatUtil;

public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
            IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            // Reads the shared lock; the value itself is not used.
            Object lock = ContextCompatUtil.LOCK;
            // The name is the package name plus a fixed suffix; for package a.b it is
            // a.b.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
            String defaultPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (ContextCompatUtil.checkPermission(context, defaultPermission) != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException("Permission " + defaultPermission + " is required by your application to receive"
                        + " broadcasts, please add it to your manifest");
            }
            // This overload takes no flags, so none of the caller's flags are passed on in this
            // path.
            return context.registerReceiver(
                    receiver,
                    filter,
                    defaultPermission,
                    scheduler
            );
        }

        // Only the instant-apps bit survives the mask, so a not-exported request that comes with
        // its own permission also loses its not-exported bit here.
        return context.registerReceiver(
                receiver,
                filter,
                broadcastPermission,
                scheduler,
                flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
        );
    }

    public static ComponentName startForegroundService(Context context, Intent service) {
        return context.startForegroundService(service);
    }
}
