package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Listens to the ads of the given type and OS and keeps the coroutine alive while the scope is active.
 */
class AdsRefresher(
    private val adsType: String,
    private val adOs: String,
    private val onResult: (List<Any>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val query = MatchRepository.firestore().collection("ads").whereEqualTo("ads_type", adsType).whereEqualTo("ad_os", adOs)
        // Case 2 and nativeAdsRegistration keep this listener separate from AdsFetcher's
        // bannerAdsRegistration, so neither replaces the other.
        MatchRepository.nativeAdsRegistration = query.listen(FirestoreResultHandler(scope, onResult, 2))
        // This only suspends until the scope ends. The listener is not removed here.
        while (scope.isActive) delay(1000)

    }
}
