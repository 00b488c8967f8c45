// Shrunken name of androidx.appcompat.widget.AppCompatDrawableManager: hands on to the real class.
package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class x_2 {
    /** DEFAULT_MODE (private there). */
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    /** getPorterDuffColorFilter. */
    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return AppCompatDrawableManager.getPorterDuffColorFilter(color, mode);
    }
}
