// Stand-in for FirebaseUser (com.google.firebase.auth, Firebase Authentication), which the registry
// doesn't serve. Firebase's servers can't be reached here, so asking for the user's ID token fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseUser {
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("Firebase Authentication is not available"));
    }
}
