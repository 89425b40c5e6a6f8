/*
 * Registers the score-card listener for matchKey, stores its registration on MatchRepository, then
 * suspends in one-second delays until the scope is cancelled.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Listens to the score card of one match and keeps the coroutine alive while the scope is active.
 * Each snapshot reaches onResult as a List of ScoreCardDataFireStore (FirestoreResultHandler's
 * score-card case); errors deliver nothing.
 */
class LiveDataCoroutine(
    private val matchKey: String,
    private val onResult: (List<Any>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only documents whose match_id equals matchKey reach the handler.
        val query = MatchRepository.firestore().collection(SCORE_CARD_COLLECTION).whereEqualTo("match_id", matchKey)
        // ListenerCancelHandler.cancelScoreCard removes this registration when the job ends.
        MatchRepository.scoreCardRegistration = query.listen(FirestoreResultHandler(scope, onResult, 5))
        // Cancelling the scope ends the delay with a CancellationException; the listener itself
        // stays until its registration is removed.
        while (scope.isActive) delay(1000)

    }

    companion object {
        /** One document per match: keys "0".."3" (innings) and "match_id". */
        const val SCORE_CARD_COLLECTION = "scorecard"
    }
}
