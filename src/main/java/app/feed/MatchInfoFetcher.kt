package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Listens to the info document of one match and keeps the coroutine alive while the scope is active.
 */
class MatchInfoFetcher(
    private val matchId: String,
    private val onResult: (List<Any>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val query = MatchRepository.firestore().collection("matches_info").whereEqualTo("match_id", matchId)
        // Case 3 makes one onResult call per matching document, not one per snapshot.
        MatchRepository.matchesInfoRegistration = query.listen(FirestoreResultHandler(scope, onResult, 3))
        // Scope cancellation ends this wait, but the listener remains registered.
        while (scope.isActive) delay(1000)

    }

}
