// Stand-in for androidx.core FontResourcesParserCompat.FontFileResourceEntry (dead code).
package a0;

public final class g_2 {
    /** File name. */
    public final String a;
    /** Weight. */
    public final int b;
    /** Italic. */
    public final boolean c;
    /** TTC index. */
    public final int f;

    public g_2(String fileName, int weight, boolean italic, int ttcIndex) {
        a = fileName;
        b = weight;
        c = italic;
        f = ttcIndex;
    }
}
