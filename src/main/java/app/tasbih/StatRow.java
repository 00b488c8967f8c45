/*
 * Horizontal row of two white TextViews, an id cell then a value cell, carrying a tag string that
 * getTagName returns.
 */
package app.tasbih;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StatRow extends LinearLayout {

	public TextView rowId;
	public TextView rowValue;
	public final String tagName;

	public StatRow(Context context, String tag) {
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);

		// Create table cells
		setRowId(new TextView(context));
		// The fields must be set here, before the addView calls below read them through the
		// getters.
		setRowValue(new TextView(context));

		// Add table cells to table row
		this.addView(getRowId(), 0);
		this.addView(getRowValue(), 1);

		tagName = tag;
	}

	public TextView getRowId() {
		return rowId;
	}

	private void setRowId(TextView rowId1) {
		rowId = rowId1;
		rowId.setTextColor(Color.WHITE);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(lp.width, lp.height);

		// The 24-pixel right margin, in raw pixels rather than dp, separates the id cell from the
		// value cell.
		llp.setMargins(0, 0, 24, 0);
		rowId.setLayoutParams(llp);
	}

	public TextView getRowValue() {
		return rowValue;
	}

	private void setRowValue(TextView rowValue1) {
		rowValue = rowValue1;
		rowValue.setTextColor(Color.WHITE);
	}

	public String getTagName() {
		return tagName;
	}

}
