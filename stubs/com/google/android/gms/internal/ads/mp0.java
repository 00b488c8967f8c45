// Shrunken merged class; its other role, appcompat's AlertDialog.Builder, the app now names as
// such. mp0(int) is a counter: m is the count and n the lock that guards it.
package com.google.android.gms.internal.ads;

public final class mp0 {
    public int m;
    public final Object n;

    public mp0(int kind) {
        n = new Object();
    }

    public int k() {
        synchronized (n) {
            return m;
        }
    }

    public void o(int value) {
        synchronized (n) {
            m = value;
        }
    }
}
