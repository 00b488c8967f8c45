// Stand-in for androidx.core TypefaceCompatBaseImpl.StyleExtractor (private there; dead code).
package b0;

public interface q {
    /** getWeight. */
    int d(Object entry);

    /** isItalic. */
    boolean j(Object entry);
}
