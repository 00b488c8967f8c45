// Stand-in for an ads SDK event receiver (not served; dead code).
package com.google.android.gms.internal.ads;

public interface tv {
    void c(e9 event);
}
