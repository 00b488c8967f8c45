// Stand-in for a Play services sign-in callback type (not served).
package auth;

public interface AuthCallback {
}
