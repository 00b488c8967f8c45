// Stand-in for an ads SDK identity provider (not served; dead provider graph).
package com.google.android.gms.internal.ads;

import services.IdentityManager;

public abstract class mz implements nk1 {
    public abstract IdentityManager a();
}
