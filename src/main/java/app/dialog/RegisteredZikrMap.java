/*
 * Insertion-ordered raw map that CollectionDialogListener sends through Bundle.putSerializable.
 */
package app.dialog;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class RegisteredZikrMap extends LinkedHashMap implements Serializable {
}
