/*
 * Handles clicks on a RecordingFragment's buttons, and the int given at construction picks the
 * action. Type 0 shows the confirm dialog built from the delete button's tag, and every other type
 * toggles the chosen sound.
 */
package app.dialog;

import android.view.View;

import app.tasbih.DhikrUtils;

public final class ClickHandler implements View.OnClickListener {

    public final int type;
    public final RecordingFragment fragment;

    public ClickHandler(RecordingFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 -> fragment.buildConfirmDialog(fragment.deleteButton.getTag()).show();
            default -> {
                // Only an exact "RecordedSound" switches back to "Default"; any other stored value
                // switches to the recording and shows the checked box.
                if (DhikrUtils.getChosenSound(fragment.getActivity()).equals("RecordedSound")) {
                    DhikrUtils.setChosenSound(fragment.getActivity(), "Default");
                    fragment.switchSoundButton.setImageResource(android.R.drawable.checkbox_off_background);
                } else {
                    DhikrUtils.setChosenSound(fragment.getActivity(), "RecordedSound");
                    fragment.switchSoundButton.setImageResource(android.R.drawable.checkbox_on_background);
                }
            }
        }
    }
}
