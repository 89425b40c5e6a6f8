/*
 * Shows news items in a RecyclerView. createBinding builds the view binding by hand. onViewCreated
 * adds item spacing when UiHelpers reports the fragment active, starts a refresh job and attaches
 * a scroll listener. The adapter and the refresh job are both created lazily, so each exists once
 * per fragment instance and outlives any re-created view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerLayoutBinding;
import app.decoration.SpacingItemDecoration;
import app.dispatch.DispatchTask;
import app.feed.BaseBindingFragment;
import app.listener.FragmentListener;
import app.scorecard.NewsAdapter;

import cricket.livescoreline.exchange.world777.R;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlinx.coroutines.Job;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import app.util.UiHelpers;

public final class NewsFragment extends BaseBindingFragment<RecyclerLayoutBinding> {

	public final Lazy newsAdapter = LazyKt.lazy(ServiceFactory.newsAdapterFactory);
	public final AtomicBoolean isLoading = new AtomicBoolean(false);
	/**
	 * Cast to a kotlinx Job when used; calling start on a Job that already started returns false
	 * and does nothing, so a second onViewCreated does not run the refresh again.
	 */
	public final Lazy refreshJob = LazyKt.lazy(new DispatchTask(this, 12));

	@Override
	public final View createBinding(LayoutInflater inflater, ViewGroup container) {
		// Inflated with no parent; the layout root must be a RelativeLayout for the cast below.
		View inflate = getLayoutInflater().inflate(R.layout.fragment_news, null, false);
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvNewsList);
		if (recyclerView == null) {
			String resourceName = inflate.getResources().getResourceName(R.id.rvNewsList);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		RecyclerLayoutBinding binding = new RecyclerLayoutBinding((RelativeLayout) inflate, recyclerView);
		this.binding = binding;
		return binding.rootView;
	}

	public final NewsAdapter getNewsAdapter() {
		return (NewsAdapter) newsAdapter.getValue();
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
	public final void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		if (UiHelpers.isFragmentActive(this)) {
			RecyclerLayoutBinding binding = this.binding;
			RecyclerView recyclerView;
			if (binding != null) {
				recyclerView = binding.recyclerView;
			} else {
				recyclerView = null;
			}
			// Throws if createBinding has not run, while the scroll listener step further down
			// skips quietly on a null binding.
			Intrinsics.checkNotNull(recyclerView);
			// The dimension in pixels is truncated to int, so 7.8 becomes 7.
			recyclerView.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(R.dimen._6sdp), 1));
		}
		// Starts the lazily created refresh job.
		((Job) refreshJob.getValue()).start();
		RecyclerLayoutBinding binding = this.binding;
		if (binding != null) {
			RecyclerView recyclerView = binding.recyclerView;
			if (recyclerView != null) {
				recyclerView.addOnScrollListener(new FragmentListener(this, 2));
			}
		}
	}
}
