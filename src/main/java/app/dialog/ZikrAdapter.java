/*
 * RecyclerView adapter that shows ZikrRecord entries as numbered rows inflated from
 * fragment_zikr_collection, each wrapped in a ZikrViewHolder. The view holders read largeText,
 * fontSize and selectionListener from this adapter when they are built or clicked.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavan.digitaltasbih.R;

import app.garvavan.ZikrRecord;


import java.util.List;

public final class ZikrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be set before the RecyclerView asks for items, since getItemCount calls size() on it
     * directly.
     */
    public List zikrList;
    public final boolean largeText;
    public final int fontSize;
    public final LayoutInflater inflater;

    public ZikrSelectionListener selectionListener;
    public final int columns;

    /**
     * temp becomes fontSize and width becomes columns; b switches on the larger text sizing in
     * ZikrViewHolder.
     */
    public ZikrAdapter(int temp, int width, Context context, boolean b) {
        inflater = LayoutInflater.from(context);
        largeText = b;
        fontSize = temp;
        columns = width;
    }

    @Override
    public final int getItemCount() {
        return zikrList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder d1, int position) {
        ZikrViewHolder holder = (ZikrViewHolder) d1;
        ZikrRecord record = (ZikrRecord) zikrList.get(position);

        holder.numberView.setTextColor(0xffffffff);
        // Row numbers are one-based: position 0 shows 1.
        holder.numberView.setText("" + (position + 1));
        holder.nameView.setText(record.displayName);
        holder.nameView.setTextColor(0xffffffff);
        // The filter is cleared for rows that are not archived because holders are reused and may
        // still carry the grey tint from an archived row.
        if (record.archived)
            holder.addButton.setColorFilter(0xff888888);
        else
            holder.addButton.setColorFilter(null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View view = inflater.inflate(R.layout.fragment_zikr_collection, recyclerView, false);
        ZikrViewHolder viewHolder = new ZikrViewHolder(this, view);
        return viewHolder;
    }
}
