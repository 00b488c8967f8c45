/*
 * Single-method callback asking the implementer to refresh.
 */
package app.dialog;

public interface RefreshListener {

    void onRefresh();
}
