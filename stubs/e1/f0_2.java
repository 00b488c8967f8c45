// Shrunken name of androidx.recyclerview.widget.RecyclerView.Adapter: hands on to the real one.
package e1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 extends RecyclerView.Adapter<d1_2> {
    /** mObservable. */
    public final Observable a = new Observable();

    public final class Observable {
        /** notifyChanged(). */
        public void b() {
            notifyDataSetChanged();
        }
    }

    /** getItemCount(). */
    public int a() {
        return 0;
    }

    /** onBindViewHolder(holder, position). */
    public abstract void c(d1_2 holder, int position);

    /** onCreateViewHolder(parent, viewType). */
    public abstract d1_2 d(RecyclerView parent);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(d1_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final d1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }
}
