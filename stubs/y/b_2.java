// Shrunken name of androidx.core.app.ActivityCompat (shouldShowRequestPermissionRationale).
package y;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class b_2 {
    public static boolean c(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
