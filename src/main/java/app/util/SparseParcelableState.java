/*
 * Writes field l first, then the entry count, an int array of keys and a Parcelable array of
 * values. The constructor reads the count and arrays after super(source, loader) in that same
 * order. keys[i] pairs with parcelables[i].
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.l3_2;

// Saved state that also carries a SparseArray of Parcelables keyed by int.
public final class SparseParcelableState extends o0.b_2 {

    public static final Creator<SparseParcelableState> CREATOR =
            new l3_2(2);
    public SparseArray values;

    public SparseParcelableState(Parcel source, ClassLoader loader) {
        super(source, loader);
        final int size = source.readInt(); // get the size of the SparseArray
        final int[] keys = new int[size];
        // readIntArray needs an array of the written length, and the size read just before
        // supplies it.
        source.readIntArray(keys); // get the keys of the SparseArray
        final Parcelable[] parcelables = source.readParcelableArray(loader);
        values =
                new SparseArray<>(size);
        for (int i = 0; i < size; i++) {
            values.append(keys[i], parcelables[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(l, flags);
        // A null values field is written as size 0 with two empty arrays, and it reads back as an
        // empty SparseArray.
        final int size = values != null ? values.size() : 0;
        dest.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values_ = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.values.keyAt(i);
            values_[i] = (Parcelable) this.values.valueAt(i);
        }
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values_, flags);
    }
}
