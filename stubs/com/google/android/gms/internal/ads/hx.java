// Stand-in for an ads SDK failure event (not served; dead code).
package com.google.android.gms.internal.ads;

public final class hx {
    public final String message;

    public hx(String text, int kind) {
        message = text;
    }
}
