// Stand-in for an ads SDK event (not served; dead code).
package com.google.android.gms.internal.ads;

public final class e9 {
}
