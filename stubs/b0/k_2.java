// Stand-in for androidx.core TypefaceCompat (dead code): `a` loads font files, `b` is the cache.
package b0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

public final class k_2 {
    public static final k_2 a = new k_2();
    public static final Cache b = new Cache();

    /** createFromResourcesFontFile. */
    public final Typeface m(Context context, Resources resources, int id, String path, int style) {
        return androidx.core.graphics.TypefaceCompat.createFromResourcesFontFile(context, resources, id, path, style);
    }

    /** The cache key of a font resource. */
    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public static final class Cache extends LruCache<String, Typeface> {
        public Cache() {
            super(16);
        }

        /** put. */
        public final void b(String key, Typeface typeface) {
            put(key, typeface);
        }
    }
}
