/*
 * Scroll listener for paged lists. Every downward scroll that reaches the bottom casts owner by
 * kind and starts at most one page load, guarded by the owner's isLoading AtomicBoolean. Kinds 1
 * and 3 launch a coroutine in the fragment's lifecycle scope; kind 2 asks MatchRepository for news
 * older than the last date in the adapter.
 */
package app.listener;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.MatchRepository;
import app.scorecard.NewsAdapter;
import app.ui.CompleteMatchesFragment;
import app.ui.ListResultHandler;
import app.ui.LiveScorePoller;
import app.ui.NewsFragment;
import app.ui.TimestampCoroutine;
import app.ui.UpMatchesFragment;
import cricket.livescoreline.exchange.world777.model.CWNews;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Loads the next page of a list when the user has scrolled it to its end. The kind names the list:
 * 1 the Results tab (LiveScorePoller), 2 the news list (the page before the last news date),
 * 3 the Upcoming tab (TimestampCoroutine). The owner's isLoading flag lets one page load at a time;
 * whoever appends the page clears it.
 */
public final class FragmentListener extends RecyclerView.OnScrollListener {
    /**
     * Cast to CompleteMatchesFragment, NewsFragment or UpMatchesFragment according to kind.
     */
    public final Object owner;
    public final int kind;

    public FragmentListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward scroll that has reached the end asks for more; the layout pass of a
        // short or still empty list (dy 0) does not.
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            // The list has reached the bottom when canScrollVertically(1) returns false.
            return;
        }
        switch (this.kind) {
            case 1: {
                CompleteMatchesFragment fragment = (CompleteMatchesFragment) this.owner;
                // compareAndSet lets only the first of many scroll events flip the flag; later
                // events while a page loads see true and do nothing.
                if (fragment.isLoading.compareAndSet(false, true)) {
                    // lifecycleScope cancels this job when the fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new LiveScorePoller(fragment, null));
                }
                return;
            }
            case 2: {
                NewsFragment fragment = (NewsFragment) this.owner;
                NewsAdapter adapter = fragment.getNewsAdapter();
                // lastOrNull gives null for an empty list instead of throwing.
                CWNews last = (CWNews) CollectionsKt.lastOrNull((List) adapter.newsList);
                // Nothing to page from before the first page has arrived.
                if (last == null || last.getDate() == null) {
                    return;
                }
                // Checked after the date test, so a list with no dated item never sets the flag.
                if (fragment.isLoading.compareAndSet(false, true)) {
                    // Mask 2: the limit of 10 but not "before now": the page older than the last item.
                    MatchRepository.loadNews(last.getDate(), new ListResultHandler(fragment, 0), 2);
                }
                return;
            }
            // Kind 3 and any other kind land here and cast owner to UpMatchesFragment.
            default: {
                UpMatchesFragment fragment = (UpMatchesFragment) this.owner;
                if (fragment.isLoading.compareAndSet(false, true)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new TimestampCoroutine(fragment, null));
                }
                return;
            }
        }
    }
}
