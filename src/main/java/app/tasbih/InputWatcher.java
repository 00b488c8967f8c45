/*
 * Validates and stores two SettingsDialog number fields as they are edited, using the activity's
 * private preferences. Mode 0 watches the auto-play interval field and any other mode watches the
 * target number field. Only afterTextChanged does work, and in both modes an empty field is left
 * unsaved.
 */
package app.tasbih;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.gartavan.digitaltasbih.R;

public final class InputWatcher implements TextWatcher
{
	
	public final SettingsDialog owner;
	public final int mode;

    public InputWatcher(SettingsDialog settingsDialog, int i)
    {
        mode = i;
        owner = settingsDialog;
    }

    public final void afterTextChanged(Editable editable) {
		
		switch(mode) {
			case 0:
				final EditText autoPlayInterval = owner.autoPlayIntervalInput;
	            final SettingsDialog settingsDialog = owner;
	            final android.app.Activity activity = settingsDialog.activity;
	            final String s = autoPlayInterval.getText().toString();
	            final boolean isEqualToEmptyString = s.equals("");
	            // Accepted values are 1 to 60. A parse failure or an out-of-range entry such as 0,
	            // 61 or -5 lands in the catch, which shows a message, resets the field to 1 and
	            // stores 1.
	            if (!isEqualToEmptyString) {
		                try {
		                    final int newAutoPlayInterval = Integer.parseInt(s);
		                    if (newAutoPlayInterval > 60 || newAutoPlayInterval < 1) {
		                        throw new Exception("number is not valid");
		                    } else {
		                        final SharedPreferences sharedPreferences = activity.getPreferences(0);
		                        final SharedPreferences.Editor editor = sharedPreferences.edit();
		                        editor.putInt(
		                                "autoPlayInterval",
		                                newAutoPlayInterval);
		                        editor.apply();
		                    }
		                } catch (Exception e) {
		                    // give some feedback
		                    String message;
		                    int duration = Toast.LENGTH_LONG;
		                    
		                    // Language 0 from DhikrUtils selects the first-language message.
		                    if(DhikrUtils.getLanguage(activity) == 0)
		                    	message = "Silakan isi dengan angka 1 sampai 60";
		                    else
		                    	message = "Please fill between 1 and 60";


		                    Toast.makeText(settingsDialog.getContext(), message, duration).show();
		
		                    // set default
		                    settingsDialog.autoPlayIntervalInput.setText("1");

		                    // Setting the text to 1 above calls this watcher again with a valid
		                    // value, which also stores 1, so the stored value ends as 1 either
		                    // way.
		                    final SharedPreferences sharedPreferences = activity.getPreferences(0);
		                    final SharedPreferences.Editor editor = sharedPreferences.edit();
		                    editor.putInt(
		                            "autoPlayInterval",
		                            1);
		                    editor.apply();
		                }
		            }
		            break;
			
			
			default:
				final EditText targetNumber = owner.targetNumberInput;
		        final SettingsDialog settingsDialog1 = owner;
		        final android.app.Activity activity1 = settingsDialog1.activity;
				// Blank or whitespace-only text is skipped, so the error label and the stored
				// target keep their last state.
				if (!targetNumber
						.getText()
						.toString()
						.trim()
		        		.matches("")) {
		        	settingsDialog1.numberTooLongText.setVisibility(View.INVISIBLE);
		            try {
		                // Example: 99999 is stored and the close button is shown; 100000, or text
		                // too long for an int, goes to the catch.
		                final int minLength = Integer.parseInt(
		                		settingsDialog1
		                				.targetNumberInput
		                					.getText()
		                					.toString()
		                				);
		                // Numbers of 100000 or more are rejected like numbers too long to parse.
		                if (minLength >= 100000) throw new Exception("number is too large");
		                if (minLength < 100000) {
			                // passed filter; set & allow close
			                final SharedPreferences sp = activity1.getPreferences(0);
			                final SharedPreferences.Editor editor = sp.edit();
			                // The key comes from the target_number_pref string resource, not from
			                // a literal as the interval key does.
			                editor.putInt(activity1.getString(R.string.target_number_pref), minLength);
			                editor.apply();
			                settingsDialog1.closeButton.setVisibility(View.VISIBLE);
		                }
		            } catch (Exception e) {
		                // reject number and inform
		                settingsDialog1.numberTooLongText.setVisibility(View.VISIBLE);
		                // Clearing the field calls this watcher again with empty text, which the
		                // blank check skips, so the error label stays visible; the stored target
		                // becomes 0 and the close button is not hidden here.
		                settingsDialog1.targetNumberInput.setText("");
		                final SharedPreferences sp = activity1.getPreferences(0);
		                final SharedPreferences.Editor editor = sp.edit();
		                editor.putInt(activity1.getString(R.string.target_number_pref),
		                		0);
		                editor.apply();
		            }
				}
				break;

		}
	}
	
	    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	    {	
	    	
	    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
