package app.scorecard

import cricket.livescoreline.exchange.world777.model.Last5Match
import app.dispatch.LiveLineHandler
import app.feed.MatchRepository
import app.feed.SnapshotCallback
import app.listener.FailureListener
import kotlinx.coroutines.delay

class SeasonMatchesLoader(private val match: Last5Match, private val holder: CardHolder) {
    suspend fun load() {
        // This suspends for at least 1 ms. If the coroutine is cancelled by then, delay throws and
        // the query is never issued.
        delay(1)

        // A null match_id becomes an empty string, so the query is still issued instead of
        // failing.
        val id = match.match_id ?: ""
        val responseHandler = LiveLineHandler(this.holder, 5)
        val query = MatchRepository.firestore().collection("seasons_matches").whereEqualTo("match_id", id)
        val task = query.get()

        task.addOnSuccessListener(SnapshotCallback(1, responseHandler)::invoke)
        // A Task runs listeners added after it completes, so adding this after the success
        // listener still reports failures.
        task.addOnFailureListener(FailureListener(12))
    }
}
