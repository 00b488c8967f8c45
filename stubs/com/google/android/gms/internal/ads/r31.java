// Stand-in for the ads SDK's FutureCallback (not served; dead code).
package com.google.android.gms.internal.ads;

public interface r31 {
    /** onFailure. */
    void D(Throwable error);

    /** onSuccess. */
    void b(Object result);
}
