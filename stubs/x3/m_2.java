// Stand-in for the Play services Task (not served; dead code).
package x3;

public class m_2 {
    public boolean complete;
    /** canceled. */
    public boolean d;
    public Exception exception;

    /** isSuccessful(). */
    public final boolean d() {
        return complete && !d && exception == null;
    }

    /** getException(). */
    public final Exception a() {
        return exception;
    }
}
