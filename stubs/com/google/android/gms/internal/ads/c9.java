// Stand-in for Volley's Request inside the ads SDK (not served; dead request queue).
package com.google.android.gms.internal.ads;

public abstract class c9 {
    /** The owning queue. */
    public Object s;
    /** The sequence number. */
    public int r;

    /** addMarker(String): the stand-in keeps no event log. */
    public final void d(String marker) {
    }
}
