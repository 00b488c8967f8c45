// Stand-in for the ads SDK's dependency Provider (not served; dead provider graph).
package com.google.android.gms.internal.ads;

public interface nk1 {
}
