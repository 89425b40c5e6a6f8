/*
 * Shows the score card of one match. In onCreate, the match is read from the host activity's
 * intent extra "match_data". createBinding inflates a layout holding the score-card list and a
 * no-score-card text, and fails with the missing view's name if either child is absent.
 * onViewCreated launches ObserveScoreCoroutine, which starts the live score listener for this
 * match.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.ScoreCardDataFireStore;

import java.io.Serializable;

import app.binding.InningsListBinding;

import app.feed.BaseBindingFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

public final class ScoreCardFragment extends BaseBindingFragment<InningsListBinding> {
    /**
     * Assigned in onCreate and read by ObserveScoreCoroutine to get the match key.
     */
    public CWLive liveMatch;
    public ScoreCardDataFireStore scoreCardData;

    @Override
    public final View createBinding(LayoutInflater inflater, ViewGroup group) {
			Intrinsics.checkNotNullParameter(inflater, "inflater");
			// The parent is passed for layout parameters but the view is not attached; the
			// framework attaches the returned root.
			View view = inflater.inflate(R.layout.fragment_score_card, group, false);
			// viewId holds the id being checked, so the exception names the first missing child.
			int viewId = R.id.rvScoreCard;
			RecyclerView view1 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvScoreCard);
			if (view1 != null) {
				viewId = R.id.txt_no_scorecard;
				TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_no_scorecard);
				if (view2 != null) {
					// The root is cast to RelativeLayout, so the layout's top element must be one.
					InningsListBinding inningsBinding = new InningsListBinding((RelativeLayout) view, view1, view2);
					binding = inningsBinding;
					return inningsBinding.rootLayout;
				}
			}
			String resourceName = view.getResources().getResourceName(viewId);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}

    @Override
    public final void onCreate(Bundle bundle) {
			super.onCreate(bundle);
			// The activity's intent must carry a CWLive under "match_data". If it is missing,
			// checkNotNull throws; if it has another type, the cast throws ClassCastException.
			Serializable serializableExtra = requireActivity().getIntent().getSerializableExtra("match_data");
			Intrinsics.checkNotNull(serializableExtra);
			liveMatch = (CWLive) serializableExtra;
		}

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
			Intrinsics.checkNotNullParameter(view, "view");
			super.onViewCreated(view, bundle);
			// Runs in the view's lifecycle scope, so the listener work stops when the view is
			// destroyed, and starts again with the next view.
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveScoreCoroutine(this, null));
		}
}
