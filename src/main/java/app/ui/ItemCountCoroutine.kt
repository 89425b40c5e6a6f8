package app.ui

import app.scorecard.LiveMatchAdapter2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Appends the next page of completed matches to the Results tab (launched by LiveLineHandler when
 * a page arrives) and then lets the scroll listener ask for another page.
 */
class ItemCountCoroutine(
    private val owner: CompleteMatchesFragment,
    private val items: List<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val adapter = owner.matchAdapter.value as LiveMatchAdapter2
        // The old size is read before the items are added, so the inserted range starts at the
        // previous end of the list.
        val itemCount = adapter.matches.size
        withContext(Dispatchers.IO) {
            adapter.matches.addAll(items)
        }
        adapter.notifyItemRangeInserted(
            itemCount,
            items.size
        )
        owner.isLoading.set(false)
    }
}
