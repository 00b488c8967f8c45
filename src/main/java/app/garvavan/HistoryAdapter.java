/*
 * RecyclerView adapter that shows each HistoryItem as a row with a formatted time and a count,
 * inflating history_row views into HistoryViewHolder. The items list and the listener are public
 * fields set from outside, and items must be non-null before the list asks for a count. The
 * activity and largeScreen flag are kept for the view holders.
 */
package app.garvavan;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tasbih.DhikrUtils;

import com.gartavan.digitaltasbih.R;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final boolean largeScreen;

    public final Activity activity;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder vh = (HistoryViewHolder) holder;
        HistoryItem w = (HistoryItem) items.get(position);
        // Shows the end time as epoch seconds, multiplied by 1000 for Date. If either time is null
        // it falls back to 0, the epoch itself, in the default time zone.
        int sec = 0;
        if (w.startTime != null && w.endTime != null) {
            sec = w.endTime.intValue();
        }
        Date d = new Date(sec * 1000L);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = df.format(d);
        vh.timeText.setText(formattedDate);
        // -1 is opaque white as an ARGB int.
        vh.timeText.setTextColor(-1);
        vh.totalText.setTextColor(-1);
        // Language 0 selects the Indonesian label. With counts 10 and 43, the English text is
        // Count : 33.
        vh.totalText.setText(
                (language == 0 ? new StringBuilder("Hitungan : ") : new StringBuilder("Count : ")).append
                        (w.endCount - w.startCount).toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.history_row, parent, false);
        return new HistoryViewHolder(this, v);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final LayoutInflater inflater;
    public List items;
    public ZikrDialogListener listener;
    public final int language;

    public HistoryAdapter(Context context, int language, Activity activity) {
        inflater = LayoutInflater.from(context);
        this.language = language;
        this.activity = activity;
        this.largeScreen = DhikrUtils.isLargeScreen(activity);
    }
}
