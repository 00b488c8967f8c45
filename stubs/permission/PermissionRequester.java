// Invented name of the shrinker's outlined ActivityCompat.requestPermissions call for the
// microphone: hands on to the real one.
package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequester {
    public static void request(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, 1);
    }
}
