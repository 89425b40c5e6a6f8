/*
 * Follows the score-card pattern: it listens to the started-matches query, keeps the registration
 * on MatchRepository for later removal, and parks the coroutine in one-second delays while active.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Listens to the matches being played now (status "started") and keeps the coroutine alive while
 * the scope is active. Each snapshot reaches onResult as a List of CWLive (FirestoreResultHandler
 * case 4).
 */
class LiveMatchesLoader(
    private val onResult: (List<Any>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val query = MatchRepository.firestore().collection("seasons_matches").whereEqualTo("status", "started")
        // ListenerCancelHandler.cancelLiveMatches removes this registration when the job ends.
        MatchRepository.liveMatchesRegistration = query.listen(FirestoreResultHandler(scope, onResult, 4))
        // The loop only holds the coroutine open; results arrive through the listener, not here.
        while (scope.isActive) delay(1000)

    }
}
