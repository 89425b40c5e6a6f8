package app.feed

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

/**
 * Attaches a live listener to this query. Every snapshot (or error) is handed to action as it
 * arrives: once at once with the current result, then after each change. The returned
 * registration removes the listener.
 */
@Suppress("UNCHECKED_CAST")
fun Query.listen(action: (QuerySnapshot?, FirebaseFirestoreException?) -> Unit): ListenerRegistration =
    addSnapshotListener(SnapshotListener(this, action, 2) as EventListener<QuerySnapshot>)
