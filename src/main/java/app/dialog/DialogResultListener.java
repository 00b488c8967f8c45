package app.dialog;

/**
 * Marks the dialog that the recorder reports back to when it closes.
 */
public interface DialogResultListener {
}
