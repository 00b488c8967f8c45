package app.dialog;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.garvavan.dialog.ComponentHelper;

/**
 * The toolbar menu listener of the zikr list (kind 3) and the zikr collection (kind 4); the item
 * logic for both is ComponentHelper.a.
 */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public ToolbarMenuListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return new ComponentHelper(this).a(null, item);
    }
}
