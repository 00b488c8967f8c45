// Stand-in for appcompat's MenuItemHoverListener (its methods take the real MenuBuilder there).
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface q1_2 {
    /** onItemHoverEnter. */
    void d(i.o_2 menu, i.q item);

    /** onItemHoverExit. */
    void i(i.o_2 menu, MenuItem item);
}
