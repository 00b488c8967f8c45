// Stand-in for a merged saved-state creator; kind 2 (SparseParcelableState) is the only one used.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.SparseParcelableState;

public final class l3_2 implements Parcelable.ClassLoaderCreator {
    /**
     * kind is ignored here, so every instance creates a SparseParcelableState, whereas the merged
     * creator picks the type it builds by kind.
     */
    public l3_2(int kind) {
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SparseParcelableState(source, loader);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new SparseParcelableState(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SparseParcelableState[size];
    }
}
