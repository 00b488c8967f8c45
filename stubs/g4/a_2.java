// Stand-in for Play services Preconditions (not served).
package g4;

import java.util.Objects;

public final class a_2 {
    /** checkNotNull(Object). */
    public static Object h(Object reference) {
        return Objects.requireNonNull(reference);
    }
}
