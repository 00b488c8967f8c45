// Stand-in for an unidentified ads SDK settings type (not served; dead provider graph).
package com.google.android.gms.internal.ads;

public final class as0 {
}
