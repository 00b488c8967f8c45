// Stand-in for androidx.lifecycle ViewModelProvider.Factory (the real methods are named create).
package androidx.lifecycle;

import app.viewmodel.ExtrasCopy;

public interface k0_2 {
    /** create(Class). */
    ViewModel e(Class modelClass);

    /** create(Class, CreationExtras). */
    ViewModel l(Class modelClass, ExtrasCopy extras);
}
