/*
 * Single-method callback that RecordingDialog implements to grey out its record and delete
 * buttons.
 */
package app.dialog;

public interface DisableCallback {
    void disableButtons();
}
