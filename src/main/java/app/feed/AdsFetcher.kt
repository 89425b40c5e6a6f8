package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Listens to the ads of the given type and OS and keeps the coroutine alive while the scope is active.
 */
class AdsFetcher(
    private val adsType: String,
    private val adOs: String,
    private val onResult: (List<Any>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val query = MatchRepository.firestore().collection("ads").whereEqualTo("ads_type", adsType).whereEqualTo("ad_os", adOs)
        // This stores into bannerAdsRegistration. A repeated call overwrites it and leaves the
        // earlier listener registered.
        MatchRepository.bannerAdsRegistration = query.listen(FirestoreResultHandler(scope, onResult, 1))
        // This only suspends until the scope ends. The Firestore listener stays attached after
        // that.
        while (scope.isActive) delay(1000)

    }
}
