package app.dialog;

import app.garvavan.ZikrCallback;

/**
 * Told by the position dialog once a zikr is moved: reloads the zikr list.
 */
public final class ZikrCompanion implements ZikrCallback {
    public final HistoryFragment fragment;

    public ZikrCompanion(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(String name) {
        fragment.loadHistory();
    }
}
