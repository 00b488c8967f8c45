// Stand-in for androidx.work.Data (not served; dead code): its log tag.
package s1;

public final class g_2 {
    public static final String b = "WM-Data";
}
