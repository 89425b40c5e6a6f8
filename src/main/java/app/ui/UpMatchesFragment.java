/*
 * Fragment that shows a single RecyclerView of upcoming matches inside a FrameLayout.
 * createBinding checks for the rvUPMatches child and stores a FrameRecyclerBinding. onViewCreated
 * then queues DelayedStartCoroutine in the lifecycle scope and attaches a FragmentListener as a
 * scroll listener on the recycler. The adapter is built lazily by a DispatchTask and reached
 * through getMatchAdapter; isLoading starts false.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameRecyclerBinding;
import app.dispatch.DispatchTask;
import app.feed.BaseBindingFragment;
import app.scorecard.LiveMatchAdapter;
import app.listener.FragmentListener;

import cricket.livescoreline.exchange.world777.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpMatchesFragment extends BaseBindingFragment<FrameRecyclerBinding> {

    public final ArrayList items = new ArrayList();

    /**
     * The first getValue runs the DispatchTask and caches its result, so every later
     * getMatchAdapter call returns the same adapter.
     */
    public final Lazy lazyAdapter = LazyKt.lazy(new DispatchTask(this, 16));
    /**
     * An AtomicBoolean, so a value set on one thread is seen on another; it starts false.
     */
    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Static accessor that casts lazyAdapter's value to LiveMatchAdapter.
     */
    public static final LiveMatchAdapter getMatchAdapter(UpMatchesFragment instance) {
        return (LiveMatchAdapter) instance.lazyAdapter.getValue();
    }

    @Override
    public final View createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = getLayoutInflater().inflate(R.layout.fragment_up_matches, null, false);
        int rvMatchesLabel = R.id.rvUPMatches;
        RecyclerView rvMatches = ViewBindings.findChildViewById(root, rvMatchesLabel);
        // Only one child is required; when it is absent, the message names rvUPMatches.
        if (rvMatches == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(rvMatchesLabel));
        }
        FrameRecyclerBinding frameBinding = new FrameRecyclerBinding((FrameLayout) root, rvMatches);
        binding = frameBinding;
        return frameBinding.frame;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // launchWhenStarted runs the block only once the lifecycle is at least STARTED and
        // suspends it while below that state.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new DelayedStartCoroutine(this, null));

        // Throws if createBinding has not assigned binding; the scroll listener is added only
        // after the coroutine is queued.
        Intrinsics.checkNotNull(binding);
        binding.recycler.addOnScrollListener(new FragmentListener(this, 3));
    }
}
