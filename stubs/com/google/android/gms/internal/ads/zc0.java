// Stand-in for an ads SDK scope value (not served; dead provider graph).
package com.google.android.gms.internal.ads;

public final class zc0 {
}
