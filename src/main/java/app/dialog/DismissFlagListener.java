/*
 * Dismiss listener that clears a RecordingDialog's dialogOpen flag.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissFlagListener implements DialogInterface.OnDismissListener {
    public final RecordingDialog owner;
    public final int action;

    public DismissFlagListener(RecordingDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every action value takes the same path, so the flag resets on any dismissal, including a
        // cancel.
        switch (action) {
            case 0:
            default:
                owner.dialogOpen = false;
                break;
        }
    }
}
