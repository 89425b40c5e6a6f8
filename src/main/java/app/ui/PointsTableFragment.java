/*
 * Shows a season's points table for the match that the host activity received. onCreate reads that
 * match from the activity's intent. onViewCreated, which runs after onCreate, uses the match's
 * season key to start two Firestore queries: seasons_matches filtered by series_key and
 * pointstable filtered by match_id. Their results reach handlers outside this class through
 * asynchronous listeners, so the table fills after onViewCreated returns.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerTextLayoutBinding;
import app.dispatch.LiveLineHandler;
import app.feed.BaseBindingFragment;
import app.feed.MatchRepository;
import app.feed.ResultHandler;
import app.feed.SnapshotCallback;
import app.feed.ListenerCancelHandler;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWSeason;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;


public final class PointsTableFragment extends BaseBindingFragment<RecyclerTextLayoutBinding> {

	/**
	 * Set in onCreate and read in onViewCreated; it stays null until onCreate has run.
	 */
	public CWLive matchData;
	public final ArrayList pointsList = new ArrayList<>();

	@Override
	public final View createBinding(LayoutInflater inflater, ViewGroup container) {
		// Inflated against the container without attaching, so the root gets layout params
		// generated by that container; the root must be a RelativeLayout.
		View inflate = inflater.inflate(R.layout.fragment_point_table, container, false);
		int missingId = R.id.rvPointable;
		// missingId follows the view being checked, so the exception names the first missing one;
		// with the list present but the text absent it names txt_no_pointable.
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvPointable);
		if (recyclerView != null) {
			missingId = R.id.txt_no_pointable;
			TextView noPointsText = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_no_pointable);
			if (noPointsText != null) {
				RecyclerTextLayoutBinding binding = new RecyclerTextLayoutBinding((RelativeLayout) inflate, recyclerView, noPointsText);
				this.binding = binding;
				return binding.rootView;
			}
		}
		String resourceName = inflate.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The host activity must put a CWLive under "match_data"; checkNotNull throws when it is
		// absent, and the cast fails for any other type.
		Serializable serializableExtra = requireActivity().getIntent().getSerializableExtra("match_data");
		Intrinsics.checkNotNull(serializableExtra);
		matchData = (CWLive) serializableExtra;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		CWLive matchData = this.matchData;
		CWSeason season = matchData.getSeason();
		// A match with no season throws here, before either query starts.
		Intrinsics.checkNotNull(season);
		String seriesKey = String.valueOf(season.getKey());
		Task task = MatchRepository.firestore().collection("seasons_matches").whereEqualTo("series_key", seriesKey).get();
		ListenerCancelHandler handler = ListenerCancelHandler.parseLiveData;
		// The season's matches go to the parseLiveData handler, and only on success.
		task.addOnSuccessListener(new ResultHandler(6, handler));
		CWLive pointsMatchData = this.matchData;
		CWSeason pointsSeason = pointsMatchData.getSeason();
		Intrinsics.checkNotNull(pointsSeason);
		// Holds the season key rather than a match's own id, so both queries filter on the same
		// value.
		String matchId = String.valueOf(pointsSeason.getKey());
		LiveLineHandler callback = new LiveLineHandler(this, 8);
		Task<QuerySnapshot> pointsTask = MatchRepository.firestore().collection("pointstable").whereEqualTo("match_id", matchId).get();
		// Play services Task listeners added without an executor run on the main thread; success
		// and failure both reach the same LiveLineHandler through different wrappers.
		pointsTask.addOnSuccessListener(new SnapshotCallback(0, callback)::invoke);
		pointsTask.addOnFailureListener(new ResultHandler(5, callback));
	}
}
