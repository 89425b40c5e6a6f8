// Stand-in for Cloud Firestore, written for this project. It runs in memory: no network, no cache.
package com.google.firebase.firestore;

/** Receives snapshots: value is null when error is set. This stand-in never reports errors. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
