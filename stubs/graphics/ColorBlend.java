// Invented name of androidx.core.graphics.ColorUtils.compositeColors: hands on to the real one.
package graphics;

import androidx.core.graphics.ColorUtils;

public final class ColorBlend {
    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
