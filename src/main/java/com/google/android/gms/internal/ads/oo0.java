/*
 * Provider that builds a new qm0 on each i() call from a Context, the shared clock rv.a and the
 * values of its other two providers. Fields b and c are cast to x40 and mz only when i() reads
 * them, so the objects passed in must be of those types.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oo0 implements fk1 {
    public final nk1 a;
    public final nk1 b;
    public final nk1 c;

    public oo0(gz contextProvider, jk1 settingsProvider, mz identityProvider) {
        this.a = contextProvider;
        this.b = settingsProvider;
        this.c = identityProvider;
    }

    @Override
    public final qm0 i() {
        Context ctx = ((gz) this.a).a();
        qv clock = rv.a;
        he1.X(clock);
        as0 settings = ((x40) b).a();
        services.IdentityManager identityManager = ((mz) c).a();
        return new qm0(ctx, clock, settings, identityManager);
    }
}
