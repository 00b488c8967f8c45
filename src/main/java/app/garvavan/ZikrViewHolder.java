/*
 * Holds one row's views and wires them once, when RecyclerView creates the row. Six child views
 * get a ZikrClickListener with codes 0 to 5, and the row root uses this class's own onClick. The
 * theme read from the adapter picks the separator tint, and largeText resizes the text. Binding
 * only changes text and colour, so these settings stay as set here for the holder's whole life.
 */
package app.garvavan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.dialog.HistoryFragment;
import app.tasbih.DhikrUtils;

import com.gartavan.digitaltasbih.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ZikrViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ConstraintLayout nameAndTotalLayout;
    public final ConstraintLayout posLayout;
    public final TextView nameView;
    public final TextView totalView;
    public final TextView posTextView;
    /**
     * Gives the click handlers access to listener, zikrs and the shared fade animation.
     */
    public final ZikrAdapter adapter;

    public ZikrViewHolder(ZikrAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        nameView = v.findViewById(R.id.zikr_name);
        totalView = v.findViewById(R.id.zikr_total);
        ImageView goTo = v.findViewById(R.id.zikr_go_to);
        ImageView delete = v.findViewById(R.id.zikr_delete);
        delete.setOnClickListener(new ZikrClickListener(this, 0));
        goTo.setOnClickListener(new ZikrClickListener(this, 1));
        posLayout = v.findViewById(R.id.zikr_pos_layout);
        posLayout.setOnClickListener(new ZikrClickListener(this, 2));
        posTextView = v.findViewById(R.id.zikr_pos_tv);
        posTextView.setOnClickListener(new ZikrClickListener(this, 3));
        ConstraintLayout contentLayout3 = v.findViewById(R.id.constraintLayout3);
        contentLayout3.setOnClickListener(new ZikrClickListener(this, 4));
        ConstraintLayout separator = v.findViewById(R.id.zikr_name_list_separator);
        nameAndTotalLayout = v.findViewById(R.id.zikr_name_and_total_layout);
        nameAndTotalLayout.setOnClickListener(new ZikrClickListener(this, 5));
        // The root only receives taps that fall outside the child views that have their own click
        // listeners.
        v.setOnClickListener(this);

        Context context = adapter.context;
        int theme = adapter.theme;
        Drawable separatorStyle = ContextCompat.getDrawable(context, R.drawable.row_border_ellips);

        // A theme id other than the three matched here gets the "#CC000000" tint.
        if (theme == R.style.Theme_DigitalTasbih_Black) {
            separatorStyle.setTint(Color.parseColor("#252525"));
            separator.setBackground(separatorStyle);
        } else if (theme == R.style.Theme_DigitalTasbih_Red) {
            separatorStyle.setTint(Color.parseColor("#3F0000"));
            separator.setBackground(separatorStyle);
        } else if (theme == R.style.Theme_DigitalTasbih_Blue) {
            separatorStyle.setTint(Color.parseColor("#FF011E23"));
            separator.setBackground(separatorStyle);
        } else {
            separatorStyle.setTint(Color.parseColor("#CC000000"));
            separator.setBackground(separatorStyle);
        }
        // When largeText is false the layout's sizes are kept; when true, all three text views get
        // the same size computed from adapter.textSize.
        if (adapter.largeText) {
            int textSize = adapter.textSize;
            nameView.setTextSize(1 * DhikrUtils.getWidthPercentSize(textSize));
            totalView.setTextSize(1 * DhikrUtils.getWidthPercentSize(textSize));
            posTextView.setTextSize(1 * DhikrUtils.getWidthPercentSize(textSize));
        }
    }

    @Override
    public void onClick(View v) {
        // Acts like action code 5 in ZikrClickListener but without the fade animation, and does
        // nothing while no listener is set.
        ZikrCallback listener = adapter.listener;
        if (listener != null) {
            int position = getAdapterPosition();
            ZikrRecord zikr = (ZikrRecord) adapter.zikrs.get(getAdapterPosition());
            ((HistoryFragment) listener).showZikrDialog(position, zikr);
        }
    }
}
