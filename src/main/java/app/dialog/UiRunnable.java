/*
 * Updates the RecordingFragment's buttons, and the int given at construction picks the step. Type
 * 0 restores the controls after a recording, type 1 waits and then posts type 2 to the UI thread,
 * and any other type re-enables the record button.
 */
package app.dialog;

import android.graphics.Color;

import app.tasbih.DhikrUtils;

public final class UiRunnable implements Runnable {

    public final int type;
    public final RecordingFragment fragment;

    public UiRunnable(RecordingFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                fragment.updateRecordingState();
                if (fragment.playButton != null) {
                    fragment.playButton.setEnabled(true);
                    fragment.playButton.getDrawable().setTint(Color.GREEN);
                }
                fragment.switchSoundButton.setEnabled(true);
                // The switch is first reset to the unchecked image with its tint cleared, and is
                // set to checked only when the chosen sound is "RecordedSound".
                fragment.switchSoundButton.setImageResource(android.R.drawable.checkbox_off_background);
                fragment.switchSoundButton.getDrawable().setTintList(null);
                if (DhikrUtils.getChosenSound(fragment.getActivity()).equals("RecordedSound")) fragment.switchSoundButton.setImageResource(android.R.drawable.checkbox_on_background);
                fragment.recordButton.setRecordIconTint();
                fragment.recording = false;
            }
            case 1 -> {
                try {
                    // Blocks the thread that runs this for 800 ms; an interrupt is only printed,
                    // and the post below still follows.
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Skipped when getActivity() returns null.
                if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(new UiRunnable(fragment, 2));
            }
            default -> {
                fragment.recordButton.setEnabled(true);
                fragment.recording = false;
            }
        }
    }
}
