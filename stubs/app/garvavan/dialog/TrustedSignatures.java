// Stand-in for the Play services trusted certificate set (dead code); its data is not in the files.
package app.garvavan.dialog;

public final class TrustedSignatures {
    public static final BigPictureLegacy[] ALL = new BigPictureLegacy[0];
}
