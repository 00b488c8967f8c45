// Stand-in for Volley's Network inside the ads SDK (not served; dead request queue).
package com.google.android.gms.internal.ads;

public interface x8 {
}
