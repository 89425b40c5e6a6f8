// Stand-in for Firebase Auth, written for this project. It runs in memory and signs nobody in.
package com.google.firebase.auth;

/** Only the default instance exists; the app does not sign in. */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
