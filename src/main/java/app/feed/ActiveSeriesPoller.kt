package app.feed

import com.google.firebase.firestore.Query

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Registers a listener on the given query and keeps the coroutine alive while the scope is active.
 */
class ActiveSeriesPoller(
    private val query: Query,
    private val onResult: (List<Any>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This field holds the only handle to remove the listener. A second call replaces it
        // without removing the first listener.
        MatchRepository.activeSeriesRegistration = query.listen(FirestoreResultHandler(scope, onResult, 0))
        // Cancelling the scope ends the loop within about a second. The listener is not removed
        // here.
        while (scope.isActive) delay(1000)

    }
}
