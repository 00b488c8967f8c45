/*
 * Builds the settings dialog, loads each option from the host activity's private preferences, and
 * writes changes back as the user edits them. onCreate binds the views, sizes and colors them, and
 * restores saved state. It then wires the language spinner last; a selection there saves the
 * language and calls applyLanguage. Toggling the vibrate or target switch saves the new state and
 * reloads it into the static vibrateEnabled and counterTargetEnabled flags, which can be read
 * without a dialog instance. applyLanguage relabels the views and forwards the language id to each
 * registered listener, so it must run only after onCreate has bound the views.
 */
package app.tasbih;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gartavan.digitaltasbih.R;

import java.util.ArrayList;

import app.dialog.PrimaryFragment;

/**
 * Acts as its own listener for the two switches, the close and app info buttons, and the language
 * spinner; onCheckedChanged and onClick dispatch on the view id.
 */
public final class SettingsDialog extends Dialog
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Static, so the latest vibrate setting outlives any one dialog; refreshed from preferences in
     * onCreate and on each vibrate toggle, and false when nothing is stored.
     */
    public static boolean vibrateEnabled;
    public Switch vibrateSwitch;
    public Button appInfoButton;
    public Switch counterTargetSwitch;
    public TextView counterNotifDetails;
    public EditText targetNumberInput;
    public Button closeButton;
    public TextView settingsTitle;
    /**
     * Static like vibrateEnabled; refreshed in onCreate and on each target toggle, and false when
     * nothing is stored.
     */
    public static boolean counterTargetEnabled;
    public boolean dialogReady = false;

    // Set once the app info screen has been opened from this dialog
    public boolean appInfoOpened;

    public TextView languageLabel;
    public Spinner languageSpinner;
    public TextView numberTooLongText;

    // Auto count settings
    public TextView autoPlayHowToText;
    public EditText autoPlayIntervalInput;
    public TextView autoPlayIntervalLabel;

    // Miscellaneous
    public final Activity activity;
    /**
     * Receivers of language changes; applyLanguage casts each entry to PrimaryFragment, so any
     * other SettingsListener implementation added here makes that cast throw ClassCastException.
     */
    public final ArrayList<SettingsListener> listeners;
    public Button rateUsButton;

    /**
     * Keeps the FragmentActivity as a plain Activity; it supplies the preference file, package
     * name and screen metrics used throughout.
     */
    public SettingsDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        this.listeners = new ArrayList<>();
    }

    /**
     * Writes the flag under the key from R.string.vibrate_pref in the activity's private
     * preference file; apply() updates the in-memory copy at once and saves to disk in the
     * background, so an immediate read returns the new value.
     */
    public static void saveVibratePreference(Activity context, boolean stat) {
        SharedPreferences pref = context.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(context.getString(R.string.vibrate_pref), stat);
        editor.apply();
    }

    /**
     * Sets every label for language id 0 (Indonesian) or 1 (English); any other id leaves the
     * current texts unchanged but is still forwarded to the listeners. The view fields must
     * already be bound by onCreate, or the first setText throws NullPointerException.
     */
    public final void applyLanguage(int langId) {
        if (langId == 0) {
            settingsTitle.setText("Pengaturan");
            languageLabel.setText("Bahasa");
            vibrateSwitch.setText("Getar");
            appInfoButton.setText("APP INFO");
            counterTargetSwitch.setText("Target Penghitung");
            counterNotifDetails.setText("* Aktifkan untuk memberi tahu saat target tercapai");
            targetNumberInput.setHint("Masukkan Angka");
            numberTooLongText.setText("Angka yang diberikan terlalu besar!");
            closeButton.setText("TUTUP");
            // System.lineSeparator() splits the label over two lines, putting the unit under the
            // caption.
            autoPlayIntervalLabel.setText("Jeda Penghitung Otomatis" + System.lineSeparator() + " (Detik)");
            autoPlayHowToText.setText("*Tekan lama tombol Hitung untuk menngunakan fitur Penghitung Otomatis");
        }

        if (langId == 1) {
            settingsTitle.setText("Setting");
            languageLabel.setText("Language");
            vibrateSwitch.setText("Vibrate");
            appInfoButton.setText("APP INFO");
            counterTargetSwitch.setText("Counter Target");
            counterNotifDetails.setText("* Turn on to notify when target is reached");
            targetNumberInput.setHint("Enter a Target Number");
            numberTooLongText.setText("Given value is too large!");
            closeButton.setText("CLOSE");
            autoPlayIntervalLabel.setText("Autocount Additional Interval" + System.lineSeparator() + " (Seconds)");
            autoPlayHowToText.setText("*Long press on Counter Button to use autocount feature");

        }

        // Runs after relabelling, in list order, with each listener receiving the same id.
        for (int i = 0; i < listeners.size(); i++) {
            ((PrimaryFragment) listeners.get(i)).setLanguage(langId);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean aBool) {
        // Toggles from any compound button other than the two switches are ignored.
        switch (btn.getId()) {
            case R.id.vibrate_sw:
                saveVibratePreference(activity, aBool);
                // Reads back what was just saved rather than using aBool directly, keeping the
                // static flag equal to the stored value.
                vibrateEnabled = activity.getPreferences(Context.MODE_PRIVATE).getBoolean(
                        activity.getString(R.string.vibrate_pref), false);
                break;
            case R.id.counter_target_sw:
                // Both branches store the new state. When on, the target field becomes editable
                // with white text; when off, it turns gray and is disabled so no target can be
                // typed.
                if (aBool) {
                    SharedPreferences pref = activity.getPreferences(Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean(activity.getString(R.string.counter_target_status_pref), aBool);
                    editor.apply();
                    targetNumberInput.setEnabled(true);
                    targetNumberInput.setTextColor(Color.WHITE);
                } else {
                    targetNumberInput.setTextColor(Color.GRAY);
                    SharedPreferences pref = activity.getPreferences(Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean(activity.getString(R.string.counter_target_status_pref), aBool);
                    editor.apply();
                    targetNumberInput.setEnabled(false);
                }
                // Refreshed from storage as for vibrate, defaulting to false.
                counterTargetEnabled = activity.getPreferences(Context.MODE_PRIVATE).getBoolean(
                        activity.getString(R.string.counter_target_status_pref), false);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        // The rate button has its own ClickDispatcher and is not routed through this switch.
        switch (v.getId()) {
            case R.id.close_btn:
                dismiss();
                break;
            case R.id.app_info:
                // Open the app info screen only once
                if (appInfoOpened) break;
                appInfoOpened = true;

                // The package: URI built from this app's package name makes the system settings
                // open this app's details page.
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // While the dialog has focus, the hardware volume keys adjust media volume.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.settings_dialog_v3);

        languageLabel = findViewById(R.id.language_tv_id);
        autoPlayHowToText = findViewById(R.id.auto_play_how_to_text);
        autoPlayIntervalLabel = findViewById(R.id.auto_play_interval_tv);
        autoPlayIntervalInput = findViewById(R.id.auto_play_interval_id);
        // Shows the stored interval, or 1 when none is saved; the text is set before the watcher
        // is attached, so this initial fill is not reported to it.
        autoPlayIntervalInput.setText("" + activity.getPreferences(Context.MODE_PRIVATE)
                .getInt("autoPlayInterval", 1));

        // Show the interval input without any transformation
        autoPlayIntervalInput.setTransformationMethod(null);
        // Watcher tag 0 goes to the interval field; the target field below gets tag 1.
        autoPlayIntervalInput.addTextChangedListener(new InputWatcher(this, 0));

        vibrateSwitch = findViewById(R.id.vibrate_sw);
        appInfoButton = findViewById(R.id.app_info);
        appInfoButton.setOnClickListener(this);
        counterTargetSwitch = findViewById(R.id.counter_target_sw);
        targetNumberInput = findViewById(R.id.target_number_et);
        rateUsButton = findViewById(R.id.rate_us_button);
        // The rate button uses a separate ClickDispatcher instead of this dialog's onClick.
        rateUsButton.setOnClickListener(new ClickDispatcher(this, 0));
        counterNotifDetails = findViewById(R.id.counter_notif_details_tv);
        closeButton = findViewById(R.id.close_btn);
        settingsTitle = findViewById(R.id.setting_tv);
        numberTooLongText = findViewById(R.id.number_too_long_tv);

        // Show the target number input without any transformation
        targetNumberInput.setTransformationMethod(null);

        // Scale the "Settings" header for large screens
        if (DhikrUtils.isLargeScreen(this.getContext())) {
            // The header is 1.15 times the large icon size; for example, 40 becomes 46.
            float iconSize = (float) (DhikrUtils.getLargeIconSize(this.getContext()) * 1.15);
            settingsTitle.setTextSize(iconSize);
        }

        // Scale switches, inputs, and buttons for large screens
        if (DhikrUtils.isLargeScreen(this.activity)) {
            double multiplier = 1.2;
            // Integer math truncates before scaling: a scaled size of 90 gives 1800 / 100 = 18, so
            // switches, labels and inputs get 27 and buttons get 21.6.
            int screenSize = (DhikrUtils.getScreenScaledSize(this.activity) * 20) / 100;
            vibrateSwitch.setTextSize((float) (screenSize * 1.5));
            appInfoButton.setTextSize((float) (screenSize * multiplier));
            counterTargetSwitch.setTextSize((float) (screenSize * 1.5));
            // The hint line uses 15 percent instead of 20: a scaled size of 90 gives 1350 / 100 =
            // 13, and 13 times 1.5 is 19.5.
            counterNotifDetails.setTextSize((float) (((DhikrUtils.getScreenScaledSize(this.activity)
                    * 15) / 100) * 1.5));
            targetNumberInput.setTextSize((float) (screenSize * 1.5));
            closeButton.setTextSize((float) (screenSize * multiplier));
            languageLabel.setTextSize((float) (screenSize * 1.5));
            rateUsButton.setTextSize((float) (screenSize * multiplier));
            autoPlayIntervalLabel.setTextSize((float) (screenSize * 1.5));
            autoPlayIntervalInput.setTextSize((float) (screenSize * 1.5));
            autoPlayHowToText.setTextSize((float) (screenSize * multiplier));
        }

        // Register listeners for switches and buttons
        vibrateSwitch.setOnCheckedChangeListener(this);
        counterTargetSwitch.setOnCheckedChangeListener(this);
        closeButton.setOnClickListener(this);

        // Attached before the saved target is restored, so setting that text below reaches this
        // watcher.
        targetNumberInput.addTextChangedListener(new InputWatcher(this, 1));

        // Restore vibrate preference
        vibrateEnabled = activity.getPreferences(Context.MODE_PRIVATE).getBoolean(
                activity.getString(R.string.vibrate_pref), false);
        vibrateSwitch.setChecked(vibrateEnabled);

        // Restore counter target preference
        counterTargetEnabled = activity.getPreferences(Context.MODE_PRIVATE).getBoolean(
                activity.getString(R.string.counter_target_status_pref), false);
        counterTargetSwitch.setChecked(counterTargetEnabled);

        // Restore saved target number, if any
        int targetNumber = activity.getPreferences(Context.MODE_PRIVATE).getInt(
                activity.getString(R.string.target_number_pref), 0);
        // Zero or a missing value means no target, so the field stays empty and shows its hint.
        if (targetNumber > 0) {
            targetNumberInput.setText(String.valueOf(targetNumber));
        }

        // Set target number input text color based on counter target enabled state
        if (counterTargetEnabled) {
            targetNumberInput.setTextColor(Color.WHITE);
        } else {
            targetNumberInput.setTextColor(Color.GRAY);
            targetNumberInput.setEnabled(false);
        }

        // Apply theme colors to settings dialog elements
        int themeRes = DhikrUtils.getThemeResId(activity);
        // Each recognised theme copies its background onto the root layout, whitens the texts and
        // switch thumbs, and tints the close button with a fixed color. Any other theme keeps the
        // layout's own colors.
        if (themeRes == R.style.Theme_DigitalTasbih_Black) {
            // A new View loads the drawable resource so getBackground() returns a ready Drawable
            // for the layout root.
            View fakeView = new View(this.getContext());
            fakeView.setBackgroundResource(R.drawable.background_black);
            findViewById(R.id.settings_layout_id).setBackground(fakeView.getBackground());
            settingsTitle.setTextColor(Color.WHITE);
            vibrateSwitch.setTextColor(Color.WHITE);
            vibrateSwitch.getThumbDrawable().setTint(Color.WHITE);
            appInfoButton.setTextColor(Color.WHITE);
            counterTargetSwitch.getThumbDrawable().setTint(Color.WHITE);
            counterTargetSwitch.setTextColor(Color.WHITE);
            counterNotifDetails.setTextColor(Color.WHITE);
            targetNumberInput.setTextColor(Color.WHITE);
            targetNumberInput.setHintTextColor(Color.WHITE);
            closeButton.setTextColor(Color.WHITE);
            closeButton.getBackground().setTint(Color.parseColor("#101010"));
        } else if (themeRes == R.style.Theme_DigitalTasbih_Red) {
            View fakeView = new View(this.getContext());
            fakeView.setBackgroundResource(R.drawable.background_red);
            findViewById(R.id.settings_layout_id).setBackground(fakeView.getBackground());
            settingsTitle.setTextColor(Color.WHITE);
            vibrateSwitch.setTextColor(Color.WHITE);
            vibrateSwitch.getThumbDrawable().setTint(Color.WHITE);
            appInfoButton.setTextColor(Color.WHITE);
            counterTargetSwitch.getThumbDrawable().setTint(Color.WHITE);
            counterTargetSwitch.setTextColor(Color.WHITE);
            counterNotifDetails.setTextColor(Color.WHITE);
            targetNumberInput.setTextColor(Color.WHITE);
            targetNumberInput.setHintTextColor(Color.WHITE);
            closeButton.setTextColor(Color.WHITE);
            closeButton.getBackground().setTint(Color.parseColor("#101010"));
        } else if (themeRes == R.style.Theme_DigitalTasbih_Blue) {
            View fakeView = new View(this.getContext());
            fakeView.setBackgroundResource(R.drawable.background_blue);
            findViewById(R.id.settings_layout_id).setBackground(fakeView.getBackground());
            settingsTitle.setTextColor(Color.WHITE);
            vibrateSwitch.setTextColor(Color.WHITE);
            vibrateSwitch.getThumbDrawable().setTint(Color.WHITE);
            appInfoButton.setTextColor(Color.WHITE);
            counterTargetSwitch.getThumbDrawable().setTint(Color.WHITE);
            counterTargetSwitch.setTextColor(Color.WHITE);
            counterNotifDetails.setTextColor(Color.WHITE);
            targetNumberInput.setTextColor(Color.WHITE);
            targetNumberInput.setHintTextColor(Color.WHITE);
            closeButton.setTextColor(Color.WHITE);
            closeButton.getBackground().setTint(Color.parseColor("#101010"));
        } else if (themeRes == R.style.Theme_DigitalTasbih_Tron) {
            View fakeView = new View(this.getContext());
            fakeView.setBackgroundResource(R.drawable.background_tron);
            findViewById(R.id.settings_layout_id).setBackground(fakeView.getBackground());
            settingsTitle.setTextColor(Color.WHITE);
            vibrateSwitch.setTextColor(Color.WHITE);
            vibrateSwitch.getThumbDrawable().setTint(Color.WHITE);
            appInfoButton.setTextColor(Color.WHITE);
            counterTargetSwitch.getThumbDrawable().setTint(Color.WHITE);
            counterTargetSwitch.setTextColor(Color.WHITE);
            counterNotifDetails.setTextColor(Color.WHITE);
            targetNumberInput.setTextColor(Color.WHITE);
            targetNumberInput.setHintTextColor(Color.WHITE);
            closeButton.setTextColor(Color.WHITE);
            closeButton.getBackground().setTint(Color.parseColor("#101010"));
        }

        // Set up language spinner
        boolean isLargeScreen = DhikrUtils.isLargeScreen(this.getContext());
        // The spinner text is 1.5 times the small icon size; the adapter also receives the
        // large-screen flag.
        float iconSizeForSpinner = (float) (DhikrUtils.getSmallIconSize(this.getContext()) * 1.5);
        languageSpinner = findViewById(R.id.language_spinner);
        // Set before the adapter and selection, so a selection callback saves the language and
        // relabels the dialog.
        languageSpinner.setOnItemSelectedListener(this);

        Resources res = this.getContext().getResources();
        String[] spinnerItems = res.getStringArray(R.array.language_list);
        ArrayAdapter<String> languageAdapter = new LanguageSpinnerAdapter(
                this.getContext(), spinnerItems, isLargeScreen, iconSizeForSpinner);
        // The closed spinner uses the adapter's own rows; the open list uses the language_spinner
        // layout.
        languageAdapter.setDropDownViewResource(R.layout.language_spinner);
        languageSpinner.setAdapter(languageAdapter);
        // Preselects the stored language; the position doubles as the id passed to applyLanguage.
        languageSpinner.setSelection(DhikrUtils.getLanguage(this.activity));
        // Applies the labels at once rather than waiting for the spinner's selection callback.
        applyLanguage(languageSpinner.getSelectedItemPosition());
    }

    // Language Spinner
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the row position under the key language, so the order of R.array.language_list
        // must stay aligned with ids 0 and 1 in applyLanguage.
        SharedPreferences pref = activity.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("language", position);
        editor.apply();
        applyLanguage(position);
    }

    /**
     * Keeps the last stored language when the selection clears.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
