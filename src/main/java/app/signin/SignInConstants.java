/*
 * Exposes one ServiceKey built with 2; the static block builds another key and two scopes, keeping
 * none.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final keys.ServiceKey DEFAULT_SIGN_IN = new keys.ServiceKey(2);

    static {
        new keys.ServiceKey(3);
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
