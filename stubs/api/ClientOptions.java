// Stand-in for Play services Api.ApiOptions (not served).
package api;

public interface ClientOptions {
}
