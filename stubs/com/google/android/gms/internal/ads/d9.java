// Stand-in for an ads SDK event listener (not served; dead code).
package com.google.android.gms.internal.ads;

public interface d9 {
    void e(e9 event);
}
