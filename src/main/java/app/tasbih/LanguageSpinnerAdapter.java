/*
 * Spinner adapter over fixed CharSequence entries that uses the language_spinner_item layout and
 * can force one text size on both the closed view and the drop-down rows.
 */
package app.tasbih;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.gartavan.digitaltasbih.R;

/*
 * Spinner adapter that can apply a fixed text size to its items.
 */
public final class LanguageSpinnerAdapter extends android.widget.ArrayAdapter
{

	public final boolean textSizeEnabled;
	public final float textSize;

	public LanguageSpinnerAdapter(Context context, CharSequence[] charSequences, boolean flag, float f)
	{
		super(context, R.layout.language_spinner_item, charSequences);
		textSizeEnabled = flag;
		textSize = f;
	}

	@Override
	public final View getDropDownView(int i, View view,
			ViewGroup viewGroup) {
		// ArrayAdapter also uses the constructor's layout for drop-down rows, so that layout's
		// root must be a CheckedTextView for this cast.
		View view1 = super.getDropDownView(i, view, viewGroup);
		if(textSizeEnabled)
			((CheckedTextView)view1).setTextSize(textSize);
		return view1;
	}

	@Override
	public final View getView(int i, View view,
			ViewGroup viewGroup) {
		View view1 = super.getView(i, view, viewGroup);
		final TextView spinnerText = (TextView)view1;
		if(textSizeEnabled) {
			// setTextSize(float) takes scaled pixels.
			spinnerText.setTextSize(textSize);
		}
		return view1;
	}
}
