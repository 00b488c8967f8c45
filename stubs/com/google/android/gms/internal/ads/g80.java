// Stand-in for an ads SDK dispatch target (not served; dead code).
package com.google.android.gms.internal.ads;

public interface g80 {
    void p1(Object event);
}
