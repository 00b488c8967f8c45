// Stand-in for Play services Api.Client (not served).
package api;

public interface ApiClient {
}
