package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemCountCoroutine(
    private val owner: CompleteMatchesFragment,
    private val items: List<*>
) {
    suspend fun run() {
        // The old size is read before the items are added, so the inserted range starts at the
        // previous end of the list.
        val itemCount = owner.matchAdapter.matchList.size
        withContext(Dispatchers.IO) {
            AddLiveItemsCoroutine(owner, items).run()
        }
        owner.matchAdapter.notifyItemRangeInserted(
            itemCount,
            owner.viewModel.value.matchList.size
        )
    }
}
