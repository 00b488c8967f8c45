// Stand-in for androidx.core FontsContractCompat.FontInfo (dead code).
package g0;

import android.net.Uri;

public final class h_2 {
    public final Uri a;
    /** Weight. */
    public final int c;
    /** Italic. */
    public final boolean d;

    public h_2(Uri uri, int weight, boolean italic) {
        a = uri;
        c = weight;
        d = italic;
    }
}
