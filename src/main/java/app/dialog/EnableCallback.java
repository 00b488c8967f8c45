/*
 * Single-method callback that RecordingDialog implements to re-enable its record and delete
 * buttons.
 */
package app.dialog;

public interface EnableCallback {
    void enableButtons();
}
