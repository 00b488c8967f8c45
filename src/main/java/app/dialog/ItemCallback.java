/*
 * Single-method callback reporting that an item was selected.
 */
package app.dialog;

public interface ItemCallback {
    void onItemSelected();
}
