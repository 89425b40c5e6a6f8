/*
 * Shows completed matches in a RecyclerView. createBinding builds the view binding by hand and
 * stores it in the inherited binding field. onViewCreated, which needs that field set, then starts
 * a coroutine tied to the fragment's lifecycle and attaches a scroll listener to the list. The
 * match adapter is created on first use and is reached from other classes through getMatchAdapter;
 * LiveScorePoller uses it to find the last loaded match.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameListBinding;
import app.dispatch.DispatchTask;
import app.feed.BaseBindingFragment;
import app.listener.FragmentListener;
import app.scorecard.LiveMatchAdapter2;

import cricket.livescoreline.exchange.world777.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

public final class CompleteMatchesFragment extends BaseBindingFragment<FrameListBinding> {

	public final ArrayList matchList = new ArrayList<>();
	/**
	 * Built on the first getValue call and cached after that; getMatchAdapter casts the result, so
	 * it must be a LiveMatchAdapter2.
	 */
	public final Lazy matchAdapter = LazyKt.lazy(new DispatchTask(this, 10));
	public final AtomicBoolean isLoading = new AtomicBoolean(false);

	public static final LiveMatchAdapter2 getMatchAdapter(CompleteMatchesFragment fragment) {
		return (LiveMatchAdapter2) fragment.matchAdapter.getValue();
	}

	@Override
	public final View createBinding(LayoutInflater inflater, ViewGroup container) {
		// Inflated with no parent; the root of this layout must be a FrameLayout or the cast below
		// fails.
		View inflate = getLayoutInflater().inflate(R.layout.fragment_complete_matches, null, false);
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvFSMatches);
		if (recyclerView == null) {
			String resourceName = inflate.getResources().getResourceName(R.id.rvFSMatches);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		FrameListBinding binding = new FrameListBinding((FrameLayout) inflate, recyclerView);
		this.binding = binding;
		return binding.frame;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// launchWhenStarted runs the block only while the lifecycle is at least STARTED and pauses
		// it at suspension points otherwise.
		LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new PollLoopCoroutine(this, null));
		FrameListBinding binding = this.binding;
		// Throws if createBinding has not stored a binding yet.
		Intrinsics.checkNotNull(binding);
		FragmentListener listener = new FragmentListener(this, 1);
		binding.recycler.addOnScrollListener(listener);
	}
}
