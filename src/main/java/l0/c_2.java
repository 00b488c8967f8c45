package l0;

import android.view.MenuItem;

import androidx.appcompat.widget.x3_2;

import app.garvavan.dialog.ComponentHelper;

/**
 * The toolbar menu listener of the zikr list (kind 3) and the zikr collection (kind 4); the item
 * logic for both is ComponentHelper.a.
 */
public final class c_2 implements x3_2 {
    public final int l;
    public final Object m;

    public c_2(int kind, Object target) {
        this.l = kind;
        this.m = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return new ComponentHelper(this).a(null, item);
    }
}
