// Stand-in for the lifecycle initializer that creates the SavedStateHandlesVM.
package androidx.lifecycle;

import functions.UnaryFunction;

public final class e0_2 implements UnaryFunction {
    public static final e0_2 n = new e0_2();

    @Override
    public final Object apply(Object extras) {
        return new SavedStateHandlesVM();
    }
}
