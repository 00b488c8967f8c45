// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (package-private there).
package i;

public final class h_2 {
    /** menu. */
    public final o_2 b;

    public h_2(o_2 menu) {
        b = menu;
    }
}
