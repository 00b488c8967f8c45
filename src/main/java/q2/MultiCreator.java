package q2;

import android.os.Parcel;
import android.os.Parcelable;

import app.garvavan.ZikrStore;

/**
 * The Parcelable creator of ZikrStore (merge id 28). A ZikrStore writes nothing to a parcel, so it
 * comes back as a new store without a database.
 */
public final class MultiCreator implements Parcelable.Creator<ZikrStore> {

    public MultiCreator(int kind) {
    }

    @Override
    public final ZikrStore createFromParcel(Parcel source) {
        return new ZikrStore();
    }

    @Override
    public final ZikrStore[] newArray(int size) {
        return new ZikrStore[size];
    }
}
