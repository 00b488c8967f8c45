package app.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.bratevio.ZikrNameDialog;
import app.bratevio.ZikrPositionDialog;
import app.garvavan.ZikrCallback;
import app.garvavan.ZikrRecord;
import app.tasbih.DhikrUtils;

/**
 * Done on a name or position field. Kind 1 is the counter screen's zikr name: it creates the zikr
 * after add, or renames the current one. Kind 2 adds the zikr typed in ZikrNameDialog, kind 3
 * moves ZikrPositionDialog's zikr to the typed position. The database work of kinds 2 and 3 runs
 * on a worker thread through run().
 */
public final class ZikrEditorActionListener implements TextView.OnEditorActionListener, Runnable {
    public final int kind;
    public final Object owner;
    public String name;
    public int index;

    public ZikrEditorActionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String text = view.getText().toString().trim();
        switch (kind) {
            case 1: {
                PrimaryFragment fragment = (PrimaryFragment) owner;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                fragment.zikrNameEdit.setCursorVisible(false);
                fragment.isEditing = false;
                fragment.resetImage.setClickable(true);
                fragment.prevZikrButton.setClickable(true);
                fragment.nextZikrButton.setClickable(true);
                fragment.addZikrButton.setClickable(true);
                fragment.deleteZikrButton.setClickable(true);
                String slug = DhikrUtils.toSlug(text);
                // An empty name, another zikr's name (for an add or a rename), or an unchanged name
                // keeps the current zikr.
                if (text.equals("") || PrimaryFragment.hasZikr(fragment, slug)
                        || (!fragment.zikrLoaded && slug.equals(fragment.currentZikrName))) {
                    fragment.zikrLoaded = false;
                    fragment.zikrNameEdit.setText(fragment.currentZikrDisplayName);
                    return true;
                }
                fragment.previousZikrName = fragment.currentZikrName;
                // After a rename, ActionTask 10 reloads currentZikr under its new name.
                fragment.zikrReloadPending = !fragment.zikrLoaded;
                fragment.currentZikrDisplayName = text;
                fragment.currentZikrName = slug;
                new Thread(new SaveZikrRunnable(this, fragment.zikrLoaded ? 0 : 2), "saveZikr").start();
                return true;
            }
            case 2: {
                ZikrNameDialog dialog = (ZikrNameDialog) owner;
                if (text.equals("") || dialog.existingZikrNames.contains(DhikrUtils.toSlug(text))) {
                    return true;
                }
                name = text;
                runAndWait();
                for (int i = 0; i < dialog.pendingNames.size(); i++) {
                    ((ZikrCallback) dialog.pendingNames.get(i)).onSelected(text);
                }
                dialog.dismiss();
                return true;
            }
            default: {
                ZikrPositionDialog dialog = (ZikrPositionDialog) owner;
                try {
                    index = Integer.parseInt(text) - 1;
                } catch (NumberFormatException e) {
                    return true;
                }
                // Positions are one-based, as the list shows them.
                if (index < 0 || index >= dialog.zikrNames.size()) {
                    return true;
                }
                if (index != dialog.position) {
                    runAndWait();
                }
                for (int i = 0; i < dialog.items.size(); i++) {
                    ((ZikrCallback) dialog.items.get(i)).onSelected(dialog.zikr.zikrName);
                }
                dialog.dismiss();
                return true;
            }
        }
    }

    private void runAndWait() {
        Thread thread = new Thread(this);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((ZikrNameDialog) owner).callback.getOrCreateZikr(name);
            return;
        }
        // The zikr takes the created_at of the one at the new position, after the rows between
        // them have moved one step towards its old place.
        ZikrPositionDialog dialog = (ZikrPositionDialog) owner;
        long destination = ((ZikrRecord) dialog.zikrNames.get(index)).createdAt;
        if (index > dialog.position) {
            dialog.callback.decrementCreatedAfter(destination);
        } else {
            dialog.callback.incrementCreatedFrom(destination);
        }
        dialog.callback.updateCreatedAt(dialog.zikr.zikrName, destination);
    }
}
