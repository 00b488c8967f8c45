// Stand-in for a merged library class (dead code): Toolbar's menu listener, FontInfo accessor.
package c2;

import g0.h_2;

public class g_2 implements b0.q {
    public final Object l;

    public g_2(Object owner) {
        l = owner;
    }

    @Override
    public final int d(Object entry) {
        return ((h_2) entry).c;
    }

    @Override
    public final boolean j(Object entry) {
        return ((h_2) entry).d;
    }
}
