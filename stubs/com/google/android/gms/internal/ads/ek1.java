// Stand-in for the ads SDK's DoubleCheck (not served); the stand-in keeps no cache.
package com.google.android.gms.internal.ads;

public final class ek1 {
    /** provider(delegate). */
    public static jk1 b(jk1 delegate) {
        return delegate;
    }
}
