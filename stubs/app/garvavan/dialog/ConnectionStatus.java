// Stand-in for Play services ConnectionResult (not served; dead code).
package app.garvavan.dialog;

public final class ConnectionStatus {
}
