// Stand-in for Guava's Ordering inside the ads SDK (not served).
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public abstract class d11 implements Comparator {
}
