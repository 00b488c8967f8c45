package app.display;

import android.content.Context;

import app.tasbih.DhikrUtils;

/**
 * Sizes taken as a fraction of the screen's scaled size.
 */
public final class ScreenScale {

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Example: a scaled size of 150 with 20 / 100 gives 30.
     */
    public static int scaledSize(Context context, int numerator, int denominator) {
        return DhikrUtils.getScreenScaledSize(context) * numerator / denominator;
    }

    public static int scale(Context context, int numerator, int denominator) {
        return scaledSize(context, numerator, denominator);
    }
}
