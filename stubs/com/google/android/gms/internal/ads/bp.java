// Stand-in for the ads SDK's adapter creator (not served): the stand-in has no adapters.
package com.google.android.gms.internal.ads;

public final class bp {
}
