// Shrunken name of androidx.core.view.ViewCompat: hands on to the real class.
package j0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class g0_2 {
    /** getZ(View). */
    public static float m(View view) {
        return ViewCompat.getZ(view);
    }
}
