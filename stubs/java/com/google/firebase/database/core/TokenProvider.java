// Stand-in for TokenProvider (com.google.firebase.database.core, Firebase Realtime Database), which the
// registry doesn't serve: the listeners that hear of an access token.
package com.google.firebase.database.core;

public interface TokenProvider {
    interface GetTokenCompletionListener {
        void onSuccess(String token);

        void onError(String error);
    }

    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
