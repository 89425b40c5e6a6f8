/*
 * Attaches SnapshotListener kind 0 to a query built by the caller, saves the registration on
 * MatchRepository so it can be removed later, and parks the coroutine in one-second delays until
 * the scope ends.
 */
package app.feed

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Listens to the given query of a series' matches (SnapshotListener kind 0: a List of CWLive, empty
 * on error) and keeps the coroutine alive while the scope is active.
 */
class SeasonMatchesLoader(
    private val query: Query,
    private val onResult: (List<Any>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // ListenerCancelHandler.cancelLiveMatchesOfSeries removes this registration when the job
        // ends.
        MatchRepository.seasonMatchesRegistration =
            query.addSnapshotListener(SnapshotListener(null, onResult, 0) as EventListener<QuerySnapshot>)
        // Results reach onResult through the listener; this loop only keeps the job running.
        while (scope.isActive) delay(1000)

    }
}
