// Stand-in for the ads SDK's error log (not served): writes to the Android log.
package logging;

import android.util.Log;

public final class ErrorLog {
    public static void log(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
