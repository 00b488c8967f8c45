// Shrunken name of androidx.appcompat.widget.ThemeUtils: hands on to the real methods.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;

public final class r3_2 {
    /** DISABLED_STATE_SET. */
    public static final int[] b = {-android.R.attr.state_enabled};
    /** PRESSED_STATE_SET. */
    public static final int[] d_3 = {android.R.attr.state_pressed};
    /** FOCUSED_STATE_SET. */
    public static final int[] c = {android.R.attr.state_focused};
    /** CHECKED_STATE_SET. */
    public static final int[] e = {android.R.attr.state_checked};
    /** EMPTY_STATE_SET. */
    public static final int[] f = new int[0];

    /** getThemeAttrColor. */
    public static int c(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    /** getDisabledThemeAttrColor. */
    public static int b(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    /** getThemeAttrColorStateList. */
    public static ColorStateList d(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
