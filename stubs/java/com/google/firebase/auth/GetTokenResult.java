// Stand-in for GetTokenResult (com.google.firebase.auth, Firebase Authentication), which the registry
// doesn't serve: a signed-in user's ID token.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
