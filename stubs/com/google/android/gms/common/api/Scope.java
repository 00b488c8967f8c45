// Stand-in for Play services Scope (not served): an OAuth scope URI.
package com.google.android.gms.common.api;

public final class Scope {
    public final String uri;

    public Scope(String scopeUri, int kind) {
        uri = scopeUri;
    }
}
