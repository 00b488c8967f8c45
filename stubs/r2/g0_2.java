// Stand-in for the ads SDK's log (not served): writes to the Android log.
package r2;

import android.util.Log;

public final class g0_2 {
    private static final String TAG = "Ads";

    public static void e(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
