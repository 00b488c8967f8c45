// Stand-in for an unidentified ads SDK object built by oo0 (not served; dead provider graph).
package com.google.android.gms.internal.ads;

import android.content.Context;

import services.IdentityManager;

public final class qm0 {
    public qm0(Context context, qv clock, as0 settings, IdentityManager identityManager) {
    }
}
