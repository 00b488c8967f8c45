// Stand-in for an ads SDK network watcher (not served): the network-available flag.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class jv {
    public final AtomicBoolean o = new AtomicBoolean();
}
