// Stand-in for AuthResult (com.google.firebase.auth, Firebase Authentication), which the registry doesn't
// serve: the user a sign-in gave.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
