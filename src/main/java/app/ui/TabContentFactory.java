/*
 * Builds, on demand, the objects MatchFragment needs for its history screen: a hand-built view
 * binding, an item decoration, or the match passed in the host activity's intent. invoke creates a
 * new object on every call and returns it as Object, so the caller must cast to the type that its
 * tabIndex yields.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MatchFragmentBinding;
import app.decoration.SpacingItemDecoration;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWLive;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * One lambda class serves several lazies of MatchFragment (the history tab), selected by tabIndex: 0 builds the
 * view binding, 1 builds a spacing decoration, and any other value reads the match data.
 */
public final class TabContentFactory extends Lambda implements Function0 {

	/**
	 * Fixed at construction, so one instance always yields the same kind of result.
	 */
	public final int tabIndex;
	public final MatchFragment fragment;

	public TabContentFactory(MatchFragment fragment, int tabIndex) {
		super(0);
		this.tabIndex = tabIndex;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		int tabIndex = this.tabIndex;
		// Held as a plain Fragment, since only Fragment methods are used below.
		Fragment fragment = this.fragment;
		switch (tabIndex) {
			case 0: {
				// Inflated with no parent; the root must be a RelativeLayout for the cast in the
				// binding constructor.
				View inflated = fragment.getLayoutInflater().inflate(R.layout.fragment_history, null, false);
				// missingId is moved on before each lookup, so the exception names the first
				// absent view, checked in the order inning list, progress bar, overs list,
				// no-history text.
				int missingId = R.id.inningRecyclerView;
				RecyclerView inningRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.inningRecyclerView);
				if (inningRecyclerView != null) {
					missingId = R.id.progressBar;
					ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflated, R.id.progressBar);
					if (progressBar != null) {
						missingId = R.id.rcHistoryOvers;
						RecyclerView oversRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.rcHistoryOvers);
						if (oversRecyclerView != null) {
							missingId = R.id.txt_no_history;
							TextView noHistoryText = (TextView) ViewBindings.findChildViewById(inflated, R.id.txt_no_history);
							if (noHistoryText != null) {
								return new MatchFragmentBinding((RelativeLayout) inflated, inningRecyclerView, progressBar, oversRecyclerView, noHistoryText);
							}
						}
					}
				}
				String resourceName = inflated.getResources().getResourceName(missingId);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			case 1:
				// The negative dimension is truncated toward zero when cast to int, so -5.6 pixels
				// becomes -5; the second argument here is 0, where NewsFragment passes 1.
				return new SpacingItemDecoration((int) fragment.getResources().getDimension(R.dimen._minus4sdp), 0);
			default: {
				// Throws when the host activity put no "match_data" in its intent, and the cast
				// fails if the value there is not a CWLive.
				Serializable serializableExtra = fragment.requireActivity().getIntent().getSerializableExtra("match_data");
				Intrinsics.checkNotNull(serializableExtra);
				return (CWLive) serializableExtra;
			}
		}
	}
}
