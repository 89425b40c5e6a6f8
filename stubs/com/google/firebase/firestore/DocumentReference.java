// Stand-in for Cloud Firestore, written for this project. It runs in memory: no network, no cache.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/** A document path; the document itself may or may not exist. */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path + "/" + collectionPath, true));
    }

    /** Reads the document now; the returned Task has already succeeded, also for a missing document. */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(getId(), firestore.read(path)));
    }

    /**
     * Replaces all fields of the document (its subcollections stay). data is a Map with String
     * keys or a plain object, whose fields are stored.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        if (data == null) {
            throw new IllegalArgumentException("Provided data must not be null.");
        }
        Object fields = FirebaseFirestore.normalize(PojoMapper.serialize(data));
        if (!(fields instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map or a plain object, not " + data.getClass().getName());
        }
        firestore.write(path, (Map<String, Object>) fields);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        // Removes the document at once and returns a Task that has already succeeded, as set does;
        // in Firestore the Task of a write completes only when the backend commits it.
        firestore.write(path, null);
        return Tasks.forResult(null);
    }
}
