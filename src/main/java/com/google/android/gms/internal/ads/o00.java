/*
 * Provider whose i() takes the Context from its gz provider and returns gs0.u applied to it.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements fk1 {
    public final nk1 a;

    public o00(gz contextProvider) { this.a = contextProvider; }

    @Override
    public final Object i() {
        return gs0.u(((gz) a).a());
    }
}
