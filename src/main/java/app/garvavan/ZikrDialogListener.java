package app.garvavan;

/**
 * Marks the dialog that handles a click on a count-history row.
 */
public interface ZikrDialogListener {
}
