// Shrunken name of androidx.core.content.ContextCompat (checkSelfPermission).
package y;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class e_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
