/*
 * ViewModel factory that creates instances through a list of class-to-initializer pairs. The
 * extras-based method applies the initializer whose class matches the request; the plain method
 * always throws.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements k0_2 {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... viewModelInitializerArr) {
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public final ViewModel e(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final ViewModel l(Class cls, ExtrasCopy extrasCopy) {
        ViewModel model;
        boolean found = false;
        ViewModel result = null;
        // The loop never breaks, so the last matching initializer decides the result. A match
        // whose output is not a ViewModel resets result to null, even after an earlier match
        // succeeded.
        for (ViewModelInitializer viewModelInitializer : this.initializers) {
            if (Intrinsics.areEqual(viewModelInitializer.viewModelClass, cls)) {
                Object created = viewModelInitializer.initializer.apply(extrasCopy);
                if (created instanceof ViewModel) {
                    model = (ViewModel) created;
                } else {
                    model = null;
                }
                result = model;
            }
        }
        // If there is no match or the result is null, it throws IllegalArgumentException, for
        // example "No initializer set for given class app.MyModel".
        if (result != null) {
            found = true;
        }
        if (found) {
            return result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("No initializer set for given class ");
        String name = cls.getName();
        sb.append(name);
        throw new IllegalArgumentException(sb.toString());
    }
}
