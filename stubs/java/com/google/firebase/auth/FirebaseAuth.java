// Stand-in for FirebaseAuth (com.google.firebase.auth, Firebase Authentication), which the registry
// doesn't serve. No one is signed in to Firebase here, so signing out leaves nothing to clear.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
