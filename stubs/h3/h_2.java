// Stand-in for Play services OnConnectionFailedListener (not served; dead code).
package h3;

import app.garvavan.dialog.ConnectionStatus;

public interface h_2 {
    void R(ConnectionStatus status);
}
