/*
 * Runnable that updates a RecordingDialog's buttons and its isRecordingNow flag, with the step
 * chosen by the action code. Action 1 sleeps 800 ms on whatever thread runs it, then posts a new
 * task with action 2 to the activity's UI thread, which re-enables the record button and clears
 * the flag. Action 0 re-enables the play button and tints it green, retints the record icon and
 * also clears the flag.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;

public final class DelayedUiTask implements Runnable {
    public final RecordingDialog owner;
    public final int action;  // 0 = restore buttons, 1 = wait then post re-enable, others = re-enable record button

    public DelayedUiTask(RecordingDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                owner.updateButtonStates();
                if (owner.playButton != null) {
                    View playButton = owner.playButton;
                    playButton.setEnabled(true);
                    owner.playButton.getDrawable().setTint(Color.GREEN);
                }
                owner.recordButton.setRecordIconTint();
                owner.isRecordingNow = false;
                break;

            case 1:
                // Re-enable the record button on the UI thread after a short delay
                try {
                    Thread.sleep(800L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // With no activity the follow-up task is never posted, so the record button keeps
                // whatever enabled state it had.
                if (owner.activity != null) {
                    owner.activity.runOnUiThread(new DelayedUiTask(owner, 2));
                }
                break;

            default:
                // Reset recording state after delay
                View recordButton = owner.recordButton;
                recordButton.setEnabled(true);
                owner.isRecordingNow = false;
                break;
        }
    }
}
