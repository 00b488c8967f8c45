// Stand-in for an unidentified androidx.core view helper: its static view map.
package j0;

import java.util.WeakHashMap;

public final class r0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
