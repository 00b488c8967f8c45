// Stand-in for androidx.core FontResourcesParserCompat.FontFamilyFilesResourceEntry (dead code).
package a0;

public final class f_2 {
    /** The font file entries. */
    public final g_2[] a;

    public f_2(g_2[] entries) {
        a = entries;
    }
}
