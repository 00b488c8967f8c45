// Stand-in for an ads SDK context provider (not served; dead provider graph).
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class gz implements nk1 {
    public abstract Context a();
}
