/*
 * Pairs a ViewModel class with the shared default initializer e0_2.n. InitializerViewModelFactory
 * matches requests on viewModelClass and applies initializer to the extras.
 */
package app.viewmodel;

import androidx.lifecycle.e0_2;

import functions.UnaryFunction;

public final class ViewModelInitializer {
    public final UnaryFunction initializer;
    public final Class viewModelClass;

    public ViewModelInitializer(Class cls) {
        e0_2 defaultInitializer = e0_2.n;
        this.viewModelClass = cls;
        this.initializer = defaultInitializer;
    }
}
