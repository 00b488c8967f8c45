/*
 * Shows a dialog announcing that the counter target was reached, displaying the target read from
 * the activity's private preferences. Its reset button stores 0 as the counter value, notifies
 * each CounterResetListener in list order, then closes; the close button only dismisses. onCreate
 * binds, sizes and colors the views, and switches the labels to Indonesian only when targetNumber
 * is 0.
 */
package app.tasbih;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gartavan.digitaltasbih.R;

import java.util.ArrayList;

/**
 * Handles only the reset button through onClick; the close button gets its own anonymous listener.
 */
public final class TargetReachedDialog extends Dialog implements View.OnClickListener {

    // Language index; 0 shows the Indonesian labels
    public final int targetNumber;
    // Default target number
    public static final int DEFAULT_NUMBER = 0;
    public final Activity activity;
    public Button closeButton, setZeroButton;
    public TextView targetNoText, targetReachedText;
    /**
     * Callers add receivers before a reset; each is called synchronously inside the click handler.
     */
    public final ArrayList<CounterResetListener> listeners = new ArrayList<>();

    /**
     * Stores target_number as targetNumber; the number shown on screen is read from preferences in
     * onCreate instead.
     */
    public TargetReachedDialog(FragmentActivity activity, int target_number) {
        super(activity);
        this.activity = activity;
        this.targetNumber = target_number;
    }

    @Override
    public final void onClick(View v) {
        // Ids other than the reset button fall through with no effect.
        switch (v.getId()) {
            case R.id.set_zero_btn:
                // Reset the saved counter value to zero
                SharedPreferences pref = activity.getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // Writes 0 before notifying, and apply() updates the in-memory copy at once, so a
                // listener reading the counter preference sees the reset value.
                editor.putInt(activity.getString(R.string.counter_number_pref), 0);
                editor.apply();

                // Notify all listeners that the counter has been reset
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onCountReset();
                }

                // Dismisses only after every listener has returned.
                dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // While the dialog has focus, the hardware volume keys adjust media volume.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Must precede setContentView, because window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.target_reached_dialog);

        closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setZeroButton = findViewById(R.id.set_zero_btn);
        setZeroButton.setOnClickListener(this);

        targetNoText = findViewById(R.id.target_no);

        // Read the saved target number to display
        String targetNo = String.valueOf(
                activity.getPreferences(Context.MODE_PRIVATE).getInt(
                        activity.getString(R.string.target_number_pref),
                        DEFAULT_NUMBER)
        );
        // With no stored target this shows DEFAULT_NUMBER, 0.
        targetNoText.setText(targetNo.toString());

        targetReachedText = findViewById(R.id.target_reached);

        // Scale buttons and text for large screens
        if (DhikrUtils.isLargeScreen(this.activity)) {
            // A scaled size of 90 gives 18: the buttons get 18, the number 25.2 and the heading
            // 28.8.
            int screenSize = (DhikrUtils.getScreenScaledSize(this.activity) * 20) / 100;
            setZeroButton.setTextSize((float) screenSize);
            closeButton.setTextSize((float) screenSize);
            targetNoText.setTextSize((float) (screenSize * 1.4));
            targetReachedText.setTextSize((float) (screenSize * 1.6));
        }

        // Apply theme colors to the dialog elements
        int themeRes = DhikrUtils.getThemeResId(activity);
        // Each recognised theme copies its background onto the root layout, tints the inner
        // second_parent panel and the reset button with fixed colors, and whitens both texts.
        // Other themes keep the layout colors.
        if (themeRes == R.style.Theme_DigitalTasbih_Black) {
            View fakeView = new View(this.getContext());
            fakeView.setBackgroundResource(R.drawable.background_black);
            findViewById(R.id.target_reached_layout_id).setBackground(fakeView.getBackground());
            findViewById(R.id.second_parent).getBackground().setTint(Color.parseColor("#303030"));
            targetReachedText.setTextColor(Color.WHITE);
            targetNoText.setTextColor(Color.WHITE);
            setZeroButton.getBackground().setTint(Color.parseColor("#101010"));
        } else if (themeRes == R.style.Theme_DigitalTasbih_Red) {
            View fakeView = new View(this.getContext());
            fakeView.setBackgroundResource(R.drawable.background_red);
            findViewById(R.id.target_reached_layout_id).setBackground(fakeView.getBackground());
            findViewById(R.id.second_parent).getBackground().setTint(Color.parseColor("#750000"));
            targetReachedText.setTextColor(Color.WHITE);
            targetNoText.setTextColor(Color.WHITE);
            setZeroButton.getBackground().setTint(Color.parseColor("#530000"));
        } else if (themeRes == R.style.Theme_DigitalTasbih_Blue) {
            View fakeView = new View(this.getContext());
            fakeView.setBackgroundResource(R.drawable.background_blue);
            findViewById(R.id.target_reached_layout_id).setBackground(fakeView.getBackground());
            findViewById(R.id.second_parent).getBackground().setTint(Color.parseColor("#15343A"));
            targetReachedText.setTextColor(Color.WHITE);
            targetNoText.setTextColor(Color.WHITE);
            setZeroButton.getBackground().setTint(Color.parseColor("#101010"));
        } else if (themeRes == R.style.Theme_DigitalTasbih_Tron) {
            View fakeView = new View(this.getContext());
            fakeView.setBackgroundResource(R.drawable.background_tron);
            findViewById(R.id.target_reached_layout_id).setBackground(fakeView.getBackground());
            findViewById(R.id.second_parent).getBackground().setTint(Color.parseColor("#000038"));
            targetReachedText.setTextColor(Color.WHITE);
            targetNoText.setTextColor(Color.WHITE);
            setZeroButton.getBackground().setTint(Color.parseColor("#101010"));
        }

        // Indonesian labels
        if (targetNumber == 0) {
            // For any other targetNumber, the texts from the layout resource stay unchanged.
            targetReachedText.setText("Target Tercapai");
            setZeroButton.setText("Kembali Ke 0");
            closeButton.setText("TUTUP");
        }
    }
}
