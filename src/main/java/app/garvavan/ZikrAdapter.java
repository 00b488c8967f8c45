/*
 * Binds a list of zikr records to rows that show the name, the total count and a 1-based position,
 * all in white text. The display settings and one shared fade animation are fixed at construction.
 * Each ZikrViewHolder reads them and attaches the row's click handlers. The listener and zikrs
 * fields are set from outside and are read on every bind and click.
 */
package app.garvavan;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavan.digitaltasbih.R;


import java.util.List;

/**
 * zikrs must be assigned before the list is shown, because getItemCount() calls size() on it without a null
 * check. Every element is cast to ZikrRecord.
 */
public final class ZikrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutInflater inflater;
    /**
     * When true, each new row sizes its three text views from textSize; only ZikrViewHolder reads
     * this.
     */
    public final boolean largeText;
    public final int textSize;
    /**
     * Compared with theme style resource ids in ZikrViewHolder to choose the separator tint.
     */
    public final int theme;
    public final Context context;
    /**
     * 0 selects the "Hitungan total" label; any other value selects "Total count".
     */
    public final int language;
    /**
     * Fades from 0 to full alpha over 200 ms after a 10 ms offset, then runs once backwards, about
     * 410 ms in all; one instance is shared by every row.
     */
    public final AlphaAnimation fadeAnimation;
    /**
     * Click handlers cast this to HistoryFragment.
     */
    public ZikrCallback listener;
    public List zikrs;

    public ZikrAdapter(Context context,
            boolean largeText, int textSize, int theme, int language) {
        inflater = LayoutInflater.from(context);
        this.largeText = largeText;
        this.textSize = textSize;
        this.theme = theme;
        this.context = context;
        AlphaAnimation fadeAnimation = new AlphaAnimation(0.0f, 1f);
        fadeAnimation.setDuration(200);
        fadeAnimation.setStartOffset(10);
        fadeAnimation.setRepeatMode(Animation.REVERSE);
        fadeAnimation.setRepeatCount(1);
        this.fadeAnimation = fadeAnimation;
        this.language = language;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.zikr_name_list, parent, false);
        return new ZikrViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
            final int position) {
        ZikrViewHolder viewHolder = (ZikrViewHolder) holder;
        ZikrRecord zikrRecord =
                (ZikrRecord) zikrs.get(position);
        final String displayName = zikrRecord.displayName;
        viewHolder.nameView.setText(displayName);
        viewHolder.nameView.setTextColor(Color.WHITE);
        final String total = (language == 0 ? "Hitungan total : " : "Total count : ")
                + zikrRecord.count;
        viewHolder.totalView.setText(total);
        viewHolder.totalView.setTextColor(Color.WHITE);
        // Adapter position 0 is shown as "1", position 4 as "5".
        final String pos = (position + 1) + "";
        viewHolder.posTextView.setText(pos);
        viewHolder.posTextView.setTextColor(Color.WHITE);
    }

    @Override
    public int getItemCount() {
        return zikrs.size();
    }
}
