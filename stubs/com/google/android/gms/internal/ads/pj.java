// Stand-in for the ads SDK's flags (not served): no flag service, so each flag keeps its default.
package com.google.android.gms.internal.ads;

public final class pj {
    /** The two background-initialization flags; both off. */
    public static final pj a = new pj(Boolean.FALSE);
    public static final pj b = new pj(Boolean.FALSE);

    public final Object value;

    public pj(Object defaultValue) {
        value = defaultValue;
    }

    public final Object k() {
        return value;
    }
}
