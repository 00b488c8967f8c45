// Stand-in for an appcompat static state set (probably DrawableUtils'); its value is unused.
package androidx.appcompat.widget;

public final class t1_2 {
    public static final int[] a = {android.R.attr.state_checked};
}
