// Stand-in for the Mobile Ads SDK's RequestConfiguration (not served); -1 leaves a tag unset.
package h2;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    /** The ordered list of content ratings; the stand-in has none. */
    public static final List f = Collections.emptyList();

    /** The child-directed tag. */
    public final int a;
    /** The under-age tag. */
    public final int b;

    public p_2(int childDirected, int underAge) {
        a = childDirected;
        b = underAge;
    }
}
