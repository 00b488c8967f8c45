// Stand-in for the ads SDK's clock (not served; dead provider graph).
package com.google.android.gms.internal.ads;

public class qv {
}
