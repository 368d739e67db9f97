// Stand-in for AppCheckTokenResult (com.google.firebase.appcheck, Firebase App Check), which the registry
// doesn't serve: an App Check token, or the error that took its place.
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String getToken();

    public abstract Exception getError();
}
