/*
 * Comparator that reverses natural ordering by calling compareTo on the second argument with the
 * first; l holds a shared instance.
 */
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class l11 extends d11 implements Serializable {
    public static final l11 l = new l11();

    @Override
    public final int compare(Object left, Object right) {
        Comparable first = (Comparable) left;
        Comparable second = (Comparable) right;
        // Fails on a null first argument, even when both are null.
        first.getClass();
        // The same reference returns 0 without calling compareTo; compare(1, 2) gives
        // 2.compareTo(1), which is positive, so 1 sorts after 2.
        return first == second ? 0 : second.compareTo(first);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
