// Stand-in for the ads SDK's Preconditions.checkNotNullFromProvides (not served).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class he1 {
    public static Object X(Object value) {
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
