// Invented name of androidx.core.os.BuildCompat: hands on to the real class.
package app.compat;

import androidx.core.os.BuildCompat;

public final class PlatformUtils {
    public static boolean isAtLeastT() {
        return BuildCompat.isAtLeastT();
    }
}
