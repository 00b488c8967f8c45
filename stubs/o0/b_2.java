// Shrunken name of androidx.customview.view.AbsSavedState: hands on to the real class.
package o0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class b_2 extends AbsSavedState {
    /** mSuperState. */
    public final Parcelable l;

    protected b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        l = getSuperState();
    }
}
