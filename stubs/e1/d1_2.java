// Shrunken name of androidx.recyclerview.widget.RecyclerView.ViewHolder.
package e1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class d1_2 extends RecyclerView.ViewHolder {
    public d1_2(View itemView) {
        super(itemView);
    }

    /** getAdapterPosition(). */
    public final int e() {
        return getAdapterPosition();
    }
}
