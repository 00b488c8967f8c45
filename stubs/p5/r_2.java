// Shrunken merged helper class: BuildCompat, ContextCompat.getDrawable and TypefaceCompatUtil,
// each handed on to the real member.
package p5;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.BuildCompat;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

public final class r_2 {
    public static boolean J() {
        return BuildCompat.isAtLeastT();
    }

    public static Drawable s(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static File B(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean k(File file, InputStream inputStream) {
        return TypefaceCompatUtil.copyToFile(file, inputStream);
    }

    public static boolean j(File file, Resources resources, int resId) {
        return TypefaceCompatUtil.copyToFile(file, resources, resId);
    }

    public static void f(Closeable closeable) {
        TypefaceCompatUtil.closeQuietly(closeable);
    }
}
