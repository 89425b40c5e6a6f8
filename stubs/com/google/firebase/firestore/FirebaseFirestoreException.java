// Stand-in for Cloud Firestore, written for this project. It runs in memory: no network, no cache.
package com.google.firebase.firestore;

/** A failed Firestore operation. */
public class FirebaseFirestoreException extends Exception {
    /**
     * Carries no error code, unlike Firestore, whose exceptions take and report a Code.
     */
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
