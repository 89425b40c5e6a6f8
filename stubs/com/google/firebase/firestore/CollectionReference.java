// Stand-in for Cloud Firestore, written for this project. It runs in memory: no network, no cache.
package com.google.firebase.firestore;

/** A collection, which is also the query for all of its documents. */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, FirebaseFirestore.checkPath(path + "/" + documentPath, false));
    }
}
