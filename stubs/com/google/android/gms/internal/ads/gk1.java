// Stand-in for the ads SDK's InstanceFactory (not served): a factory that returns one instance.
package com.google.android.gms.internal.ads;

public final class gk1 implements fk1 {
    public final Object instance;

    public gk1(Object value) {
        instance = value;
    }

    /** create(instance). */
    public static gk1 a(Object value) {
        return new gk1(value);
    }

    @Override
    public final Object i() {
        return instance;
    }
}
