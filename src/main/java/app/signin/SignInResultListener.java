/*
 * API client that is handed an AuthCallback result, or told of an error.
 */
package app.signin;

import auth.AuthCallback;

public interface SignInResultListener extends api.ApiClient {
    void onResult(AuthCallback callback);

    void onError();

}
