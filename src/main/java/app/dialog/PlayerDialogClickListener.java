/*
 * Handles the ChildCounterDialog buttons by kind: 0 stops auto-play, 1 resets the count, 2 adds
 * one, and any other value closes the dialog. Kinds 1 and 2 refresh zikrNameView with prefix
 * followed by the value from currentZikr, so the label shows the value after the change.
 */
package app.dialog;

import android.view.View;

/**
 * 命令模式：将 ChildCounterDialog 中散落在按钮上的 OnClickListener 统一为单一类，
 * 通过 kind 区分行为。
 */
public final class PlayerDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final ChildCounterDialog target;

    public PlayerDialogClickListener(ChildCounterDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                if (target.settings.running) {
                    target.settings.stop();
                }
                target.autoPlayStopButton.setVisibility(View.GONE);
                break;
            case 1:
                // The count is reset and the label refreshed before any running auto-play is
                // stopped. This kind also tolerates a null settings.
                target.viewModel.resetCounter();
                target.zikrNameView.setText(target.prefix + target.currentZikr.get());
                target.autoPlayStopButton.setVisibility(View.GONE);

                if (target.settings != null && target.settings.running) {
                    target.settings.stop();
                }
                break;
            case 2:
                // Manual taps are ignored while auto-play runs, so a tap cannot change the count
                // during auto-play.
                if (!target.settings.running) {
                    target.viewModel.incrementCounter();
                    target.zikrNameView.setText(target.prefix + target.currentZikr.get());
                }
                break;
            default:
                target.dismiss();
                break;
        }
    }
}
