package app.garvavan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of ZikrStore (merge id 28). A ZikrStore writes nothing to a parcel, so it
 * comes back as a new store without a database.
 */
public final class ZikrStoreCreator implements Parcelable.Creator<ZikrStore> {

    public ZikrStoreCreator(int kind) {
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
