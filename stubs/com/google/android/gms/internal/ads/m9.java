// Stand-in for Volley's Cache inside the ads SDK (not served; dead request queue).
package com.google.android.gms.internal.ads;

public interface m9 {
}
