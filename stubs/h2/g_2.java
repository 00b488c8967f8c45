// Stand-in for the Mobile Ads SDK's AdSize (not served): a width and height in dp.
package h2;

public final class g_2 {
    /** The size the banner code starts from. */
    public static final g_2 i = new g_2(320, 50);
    /** The invalid size, used when the screen height is unknown. */
    public static final g_2 k = new g_2(0, 0);

    public final int a;
    public final int b;
    /** Set for an anchored adaptive size. */
    public boolean d;

    public g_2(int widthDp, int heightDp) {
        a = widthDp;
        b = heightDp;
    }
}
