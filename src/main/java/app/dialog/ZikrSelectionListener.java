package app.dialog;

/**
 * Marks the screen that receives the zikr collection's row actions.
 */
public interface ZikrSelectionListener {
}
