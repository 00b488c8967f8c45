// Stand-in for Play services Api.ClientKey (not served); the int only told merged uses apart.
package keys;

public final class ServiceKey {
    public ServiceKey(int kind) {
    }
}
