/*
 * Series screen fragment that inflates its layout into a SeriesBinding, then lists the displayed
 * series and, through two static loaders, the completed and not-started matches of one series.
 * Results come back through MatchesCallback, which refills the match lists held here and attaches
 * the Lazy adapters that AdapterFactory builds from those list fields. onViewCreated replaces the
 * active-series listener registration shared in MatchRepository with a new poller tied to this
 * fragment's lifecycle scope. createBinding has to run before any callback touches the views.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import cricket.livescoreline.exchange.world777.R;

import java.util.ArrayList;

import app.binding.SeriesBinding;
import app.decoration.SpacingItemDecoration;
import app.feed.ActiveSeriesPoller;
import app.feed.BaseBindingFragment;
import app.feed.ListenerCancelHandler;
import app.feed.MatchRepository;
import app.feed.ResultHandler;
import app.feed.SnapshotCallback;
import app.listener.MatchListener;
import app.scorecard.LiveMatchAdapter3;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

public final class SeriesFragment extends BaseBindingFragment<SeriesBinding> implements MatchListener {
    public static final int defaultKind = 0;
    /** Read by DataCallback (type 6) before it reloads a series; the same value as defaultKind. */
    public static final int STATE = defaultKind;
    /**
     * MatchesCallback clears and refills the finished and upcoming lists; liveMatches is handed to
     * the live adapter, but none of these callbacks fill it.
     */
    public final ArrayList liveMatches = new ArrayList();
    public final ArrayList upcomingMatches = new ArrayList();
    public final ArrayList finishedMatches = new ArrayList();
    /**
     * Each Lazy runs its AdapterFactory once, on first getValue, and then keeps that adapter; the
     * kinds map as 1 live, 2 upcoming through the factory's default branch, and 0 finished.
     */
    public final Lazy liveAdapter = LazyKt.lazy(new AdapterFactory(this, 1));
    public final Lazy upcomingAdapter = LazyKt.lazy(new AdapterFactory(this, 2));
    public final Lazy finishedAdapter = LazyKt.lazy(new AdapterFactory(this, 0));
    public String seriesKey = "";

    /**
     * Forces creation of the live adapter on the first call; the cast matches what AdapterFactory
     * kind 1 returns.
     */
    public final LiveMatchAdapter3 getLiveAdapter() {
        return (LiveMatchAdapter3) liveAdapter.getValue();
    }

    /**
     * A one-shot read, not a live listener: it fetches the series' completed matches once and
     * hands the result to a kind 0 MatchesCallback through SnapshotCallback on success, or through
     * ResultHandler on failure. The fragment argument is used only to build the callback.
     */
    public static final void loadCompletedMatches(SeriesFragment seriesFragment, String series) {
        MatchesCallback matchesCallback = new MatchesCallback(seriesFragment, 0);
        Query query = MatchRepository.firestore().collection("seasons_matches").whereEqualTo("season.key", series);
        Intrinsics.checkNotNullExpressionValue(query, "whereEqualTo(...)");
        Query statusQuery = query.whereEqualTo("status", "completed");
        Intrinsics.checkNotNullExpressionValue(statusQuery, "whereEqualTo(...)");
        // The descending st_timestamp order only shapes the raw snapshot; MatchesCallback sorts
        // again and reverses, so its comparator decides the order shown.
        Query orderedQuery = statusQuery.orderBy("st_timestamp", Query.Direction.DESCENDING);
        Intrinsics.checkNotNullExpressionValue(orderedQuery, "orderBy(...)");
        // get() starts the fetch immediately; listeners attached afterwards to the returned Task
        // still receive a result that arrived earlier.
        Task<QuerySnapshot> task = orderedQuery.get();
        Intrinsics.checkNotNullExpressionValue(task, "get(...)");
        task.addOnSuccessListener(new SnapshotCallback(6, matchesCallback)::invoke);
        task.addOnFailureListener(new ResultHandler(10, matchesCallback));
    }

    /**
     * Same shape as loadCompletedMatches but for status notstarted in ascending st_timestamp
     * order, routed to a kind 1 MatchesCallback; a null series throws here before any query is
     * built.
     */
    public static final void loadUpcomingMatches(SeriesFragment seriesFragment, String series) {
        Intrinsics.checkNotNullParameter(series, "series");
        MatchesCallback matchesCallback = new MatchesCallback(seriesFragment, 1);
        Query query = MatchRepository.firestore().collection("seasons_matches").whereEqualTo("season.key", series);
        Intrinsics.checkNotNullExpressionValue(query, "whereEqualTo(...)");
        Query statusQuery = query.whereEqualTo("status", "notstarted");
        Intrinsics.checkNotNullExpressionValue(statusQuery, "whereEqualTo(...)");
        Query orderedQuery = statusQuery.orderBy("st_timestamp", Query.Direction.ASCENDING);
        Intrinsics.checkNotNullExpressionValue(orderedQuery, "orderBy(...)");
        Task<QuerySnapshot> task = orderedQuery.get();
        Intrinsics.checkNotNullExpressionValue(task, "get(...)");
        task.addOnSuccessListener(new SnapshotCallback(7, matchesCallback)::invoke);
        task.addOnFailureListener(new ResultHandler(9, matchesCallback));
    }

    @Override
    public final View createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through the fragment's own getLayoutInflater with a null parent, so the
        // layoutInflater and viewGroup arguments play no part in inflation.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_series, null, false);
        int missingId = R.id.llSeriesMatch;
        LinearLayout seriesMatchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSeriesMatch);
        if (seriesMatchLayout != null) {
            missingId = R.id.matchTypeBG;
            // Some views, such as the matchTypeBG images, the progress bar, rr_live, rr_upcoming
            // and the three txtMatchType labels, are only checked for presence and are not kept in
            // the binding.
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.matchTypeBG)) != null) {
                missingId = R.id.matchTypeBG_R;
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.matchTypeBG_R)) != null) {
                    missingId = R.id.matchTypeBG_U;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.matchTypeBG_U)) != null) {
                        missingId = R.id.progressBar;
                        if (((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar)) != null) {
                            missingId = R.id.root_finished;
                            RelativeLayout finishedRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.root_finished);
                            if (finishedRoot != null) {
                                missingId = R.id.root_live;
                                RelativeLayout liveRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.root_live);
                                if (liveRoot != null) {
                                    missingId = R.id.root_upcoming;
                                    RelativeLayout upcomingRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.root_upcoming);
                                    if (upcomingRoot != null) {
                                        missingId = R.id.rr_live;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rr_live)) != null) {
                                            missingId = R.id.rr_upcoming;
                                            if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rr_upcoming)) != null) {
                                                missingId = R.id.rvSeries;
                                                RecyclerView seriesList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvSeries);
                                                if (seriesList != null) {
                                                    missingId = R.id.rvSeriesFinished;
                                                    RecyclerView finishedList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvSeriesFinished);
                                                    if (finishedList != null) {
                                                        missingId = R.id.rvSeriesLive;
                                                        RecyclerView liveList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvSeriesLive);
                                                        if (liveList != null) {
                                                            missingId = R.id.rvSeriesUpcoming;
                                                            RecyclerView upcomingList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvSeriesUpcoming);
                                                            if (upcomingList != null) {
                                                                missingId = R.id.txtMatchType;
                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtMatchType)) != null) {
                                                                    missingId = R.id.txtMatchType_F;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtMatchType_F)) != null) {
                                                                        missingId = R.id.txtMatchType_U;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtMatchType_U)) != null) {
                                                                            // The cast requires the layout's root to be a
                                                                            // RelativeLayout; any other root throws
                                                                            // ClassCastException.
                                                                            RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                                            // Stores the binding on the fragment as a side
                                                                            // effect; MatchesCallback and onViewCreated read it
                                                                            // from this field.
                                                                            this.binding = new SeriesBinding(rootLayout, seriesMatchLayout, finishedRoot, liveRoot, upcomingRoot, seriesList, finishedList, liveList, upcomingList);
                                                                            return rootLayout;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into
        // its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The poller below runs in this scope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);

        // Kind 2 takes MatchesCallback's default branch, which sorts the series and sets a new
        // SeriesListAdapter on rvSeries.
        MatchesCallback matchesCallback = new MatchesCallback(this, 2);

        // isdisplayed is compared with the string true, not a boolean, and Firestore equality is
        // type-sensitive, so documents that store a boolean do not match.
        Query displayedQuery = MatchRepository.firestore().collection("seasons_list").whereEqualTo("isdisplayed", "true");
        Intrinsics.checkNotNullExpressionValue(displayedQuery, "whereEqualTo(...)");
        // The registration is a static field shared through MatchRepository; removing it first
        // stops the listener left by an earlier launch before a new poller starts.
        ListenerRegistration listenerRegistration = MatchRepository.activeSeriesRegistration;
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
        // When the job ends, whether normally or by cancellation,
        // ListenerCancelHandler.cancelActiveSeries runs as its completion handler.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveSeriesPoller(displayedQuery, matchesCallback)).invokeOnCompletion(ListenerCancelHandler.cancelActiveSeries);
        SeriesBinding seriesBinding = this.binding;
        if (seriesBinding != null) {
            RecyclerView recyclerView = seriesBinding.rvSeries;
            if (recyclerView != null) {
                // Spacing comes from the _4sdp dimension, truncated to whole pixels by the int
                // cast.
                recyclerView.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(R.dimen._4sdp), 1));
            }
        }
    }
}
