// Invented name of androidx.core ContextCompat.Api23Impl.getColor (package-private there).
package app.receiver;

import android.content.Context;

public final class ColorResolver {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
