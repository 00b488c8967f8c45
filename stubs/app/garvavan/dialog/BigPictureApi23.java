// Stand-in for the Play services certificate data built from a package signature (dead code).
package app.garvavan.dialog;

public final class BigPictureApi23 extends BigPictureLegacy {
    public BigPictureApi23(byte[] signature) {
        super(signature);
    }
}
