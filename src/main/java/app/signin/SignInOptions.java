/*
 * Options type with one shared INSTANCE. After the type check, equals compares only fixed null
 * pairs, so its answer never depends on instance state. hashCode hashes a constant array, giving
 * every instance the same hash.
 */
package app.signin;

import java.util.Arrays;

public final class SignInOptions  implements api.ClientOptions {
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SignInOptions)) {
            return false;
        }
        return common.Equality.areEqual(null, null) && common.Equality.areEqual(null, null)
                && common.Equality.areEqual(null, null) && common.Equality.areEqual(null, null)
                && common.Equality.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
    public static final SignInOptions INSTANCE = new SignInOptions();
}
