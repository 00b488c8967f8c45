// Stand-in for appcompat's MenuBuilder.Callback (its methods take the real MenuBuilder there).
package i;

import android.view.MenuItem;

public interface m_2 {
    /** onMenuItemSelected. */
    boolean a(o_2 menu, MenuItem item);

    /** onMenuModeChange. */
    void f(o_2 menu);
}
