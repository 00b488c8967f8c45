// Stand-in for the Play services certificate registry (dead code); it has no certificates to load.
package app.garvavan.dialog;

import android.content.Context;

public final class CertificateRegistry {
    public static void init(Context context) {
    }
}
