/*
 * Holds one zikr row's number, name and add-button views for ZikrAdapter. The add button
 * dispatches through ClickDispatcher with id 3, while a tap on the row itself comes to onClick,
 * which looks up the record at the row's adapter position only when the adapter has a selection
 * listener.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartavan.digitaltasbih.R;

import app.tasbih.ClickDispatcher;
import app.tasbih.DhikrUtils;
import app.garvavan.ZikrRecord;

import androidx.recyclerview.widget.RecyclerView;

public final class ZikrViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public final TextView numberView;
    public final TextView nameView;
    public final ImageView addButton;
    public final ZikrAdapter adapter;

    public ZikrViewHolder(ZikrAdapter zikrAdapter, View view) {
        super(view);

        adapter = zikrAdapter;

        numberView = (TextView) view.findViewById(R.id.zikr_number);
        nameView = (TextView) view.findViewById(R.id.zikr_name);
        addButton = (ImageView) view.findViewById(R.id.zikr_add);
        addButton.setOnClickListener(new ClickDispatcher(this, 3));
        view.setOnClickListener(this);

        // In large-text mode both labels are sized from DhikrUtils.getWidthPercentSize(fontSize),
        // which setTextSize(float) takes as sp; otherwise the layout sizes stay.
        boolean largeText = zikrAdapter.largeText;
        if (largeText) {
            int temp = zikrAdapter.fontSize;
            numberView.setTextSize(1 * (
                    (float) DhikrUtils.getWidthPercentSize(temp)));
            nameView.setTextSize(1 * ((float) DhikrUtils.getWidthPercentSize(temp)));
        }
    }


    public final void onClick(View view) {
        ZikrAdapter adpt = adapter;
        ZikrSelectionListener callback = adpt.selectionListener;
        // Without a selection listener a row tap does nothing.
        if (callback != null) {
            int position = getAdapterPosition();
            ZikrRecord zikrRecord = (ZikrRecord) adpt.zikrList.get(getAdapterPosition());
        }
    }
}
