// Stand-in for the Play services signature verifier's certificate data (not served; dead code).
package app.garvavan.dialog;

import java.util.Arrays;

public class BigPictureLegacy {
    public final byte[] bytes;

    public BigPictureLegacy(byte[] certificate) {
        bytes = certificate;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BigPictureLegacy && Arrays.equals(bytes, ((BigPictureLegacy) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
