/*
 * Single-method callback that hands a uid string to its implementer.
 */
package app.garvavan;

public interface ZikrCallback {
    public void onSelected(String uid);
}
