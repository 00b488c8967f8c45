package app.dialog;

import app.garvavan.ZikrCallback;

/**
 * Told by the add-zikr dialog once a zikr is added: reloads the zikr list.
 */
public final class AddZikrListener implements ZikrCallback {
    public final HistoryFragment fragment;

    public AddZikrListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(String name) {
        fragment.loadHistory();
    }
}
