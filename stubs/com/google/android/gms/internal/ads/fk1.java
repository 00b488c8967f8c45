// Stand-in for the ads SDK's dependency Factory (not served; dead provider graph).
package com.google.android.gms.internal.ads;

public interface fk1 extends jk1 {
    /** get(). */
    Object i();
}
