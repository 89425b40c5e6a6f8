/*
 * Shows the ball-by-ball history of one match as a list of innings. The binding, the match model
 * and a spacing decoration are created lazily by TabContentFactory on first use, and Firestore
 * comes lazily from ServiceFactory. Each onResume reads the match key, shows the loading view and
 * queries the "history" collection for documents whose match_id equals that key.
 * MatchHistoryListener handles a successful query: it fills the items and innings lists and
 * toggles the loading and empty views. A failed query goes to a TaskListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import cricket.livescoreline.exchange.world777.model.CWLive;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import app.binding.MatchFragmentBinding;

import app.feed.ResultHandler;

import app.scorecard.SeriesListAdapter;

import app.decoration.SpacingItemDecoration;

import app.listeners.TaskListener;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MatchFragment extends Fragment {
    public static final int INITIAL_INDEX;
    public List matches;
    /**
     * This key is replaced on every resume with the key of the match being shown.
     */
    public String currentMatchKey = "";
    /**
     * items holds the innings labels. It runs parallel to innings, which holds the rounded-up over
     * count at the same index. MatchHistoryListener rebuilds both lists.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList innings = new ArrayList<>();
    public final Lazy liveMatch = LazyKt.lazy(new TabContentFactory(this, 2));
    /**
     * The adapter is built over the items list itself, so entries that MatchHistoryListener adds
     * later go into the list the adapter was given.
     */
    public final SeriesListAdapter adapter = new SeriesListAdapter(this, items);
    public final Lazy binding = LazyKt.lazy(new TabContentFactory(this, 0));
    public final Lazy spacingDecoration = LazyKt.lazy(new TabContentFactory(this, 1));
    public final Lazy firestore = LazyKt.lazy(ServiceFactory.firestoreFactory);

    static {
			INITIAL_INDEX = 0;
		}

    /**
     * The first call creates the binding through the lazy factory. Later calls return the same
     * instance, so every view created for this fragment reuses the same views.
     */
    public final MatchFragmentBinding getBinding() {
			return (MatchFragmentBinding) binding.getValue();
		}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
			Intrinsics.checkNotNullParameter(inflater, "inflater");
			// Returns the cached binding's root rather than inflating a new one, which is why the
			// passed inflater is ignored.
			RelativeLayout root = getBinding().rootView;
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
			return root;
		}

    @Override
    public final void onResume() {
			super.onResume();
			// Throws if the match has no key, before any loading state is shown.
			String key = ((CWLive) liveMatch.getValue()).getKey();
			Intrinsics.checkNotNull(key);
			currentMatchKey = key;
			// 0 is View.VISIBLE. The spinner stays visible until MatchHistoryListener hides it.
			getBinding().loadingView.setVisibility(0);
			// The query runs again on every resume, so returning to this tab reloads the history.
			Task task = ((FirebaseFirestore) firestore.getValue()).collection("history").whereEqualTo("match_id", key).get();
			MatchHistoryListener listener = new MatchHistoryListener(this, key);
			task.addOnSuccessListener(new ResultHandler(18, listener)).addOnFailureListener(new TaskListener(this, 21));
		}

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
			Intrinsics.checkNotNullParameter(view, "view");
			super.onViewCreated(view, bundle);
			// The binding outlives the view, so a tab shown again still has the decoration.
			getBinding().recyclerView.removeItemDecoration((SpacingItemDecoration) spacingDecoration.getValue());
			getBinding().recyclerView.addItemDecoration((SpacingItemDecoration) spacingDecoration.getValue());
		}
}
