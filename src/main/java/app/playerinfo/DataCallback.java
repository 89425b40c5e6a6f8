/*
 * Bundles several one-argument callbacks into a single Function1 whose integer type decides, in
 * invoke, which of three handlers runs. Types 1 and 8 take a Firestore QuerySnapshot: type 1
 * appends rankings to a PlayerInfoActivity and shows them, and type 8 passes the snapshot on to
 * another Function1. Types 2 to 7 take a list of model objects and refresh a fragment's
 * RecyclerView or info card with it. Type 0 completes a CallbackToFutureAdapter completer from a
 * Deferred, type 9 removes a Runnable from a Handler, and any other type unlocks a Mutex. The
 * snapshot and list handlers catch errors inside their main block and then print or drop them,
 * while the type 0, type 9 and Mutex paths catch nothing.
 */
package app.playerinfo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.QuerySnapshot;

import app.scorecard.LiveMatchAdapter;
import app.scorecard.LiveMatchAdapter2;
import app.scorecard.LiveMatchAdapter4;
import app.scorecard.TeamDetailsAdapter;


import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.activitys.PlayerInfoActivity;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWInfoData;
import cricket.livescoreline.exchange.world777.model.CWLive;
import cricket.livescoreline.exchange.world777.model.CWRankingDataModel;
import cricket.livescoreline.exchange.world777.model.CWScoreCardData;
import cricket.livescoreline.exchange.world777.model.ScoreCardDataFireStore;


import app.binding.FrameListBinding;
import app.binding.FrameRecyclerBinding;
import app.binding.InfoCardBaseBinding;
import app.binding.InfoCardBinding;
import app.binding.InningsListBinding;
import app.binding.SeriesBinding;
import app.binding.RecyclerBinding;


import app.ui.CompleteMatchesFragment;
import app.ui.MatchInfoFragment;
import app.ui.MatchesFragment;
import app.ui.ScoreCardFragment;
import app.ui.SeriesFragment;
import app.ui.UpMatchesFragment;


import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;





import sorting.Comparators;

import android.os.Handler;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.sync.Mutex;
import androidx.viewbinding.ViewBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.UiHelpers;

/**
 * Several single-argument callbacks merged into one class; {@code type} selects the handler.
 */
public final class DataCallback extends Lambda implements Function1 {
    /**
     * Picks the behaviour in invoke, onSnapshot, onFailure and onResult. It must agree with the
     * kinds of target and extra given to the constructor, because each branch casts them without
     * checking.
     */
    public final int type;
    /**
     * The object acted on: the activity for type 1, the SeriesFragment for type 6, the Completer
     * for type 0, the Handler for type 9 and the Mutex for types outside 0 to 9. Types 2 to 5, 7
     * and 8 do not read it.
     */
    public final Object target;
    /**
     * The second argument for each type: the ranking id String for type 1, the fragment for types
     * 2 to 5 and 7, the series key for type 6, the listener Function1 for type 8, the Deferred for
     * type 0, the Runnable for type 9 and the Mutex owner otherwise.
     */
    public final Object extra;

    public DataCallback(int type, Object target, Object extra) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument.
        super(1);
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Handles types 1 and 8. For type 1 the snapshot must be non-null, because getDocuments is
     * called before the try and a null there throws to the caller. For type 8 the null check sits
     * inside the try, so that failure is only printed.
     */
    public final void onSnapshot(QuerySnapshot snapshot) {
        // Starts as Unit, so a try that completes leaves a value that is not a failure and the
        // error check finds nothing.
        Object result = Unit.INSTANCE;
        int type = this.type;
        Object extra = this.extra;
        // Only type 1 has its own case. Any other type that reaches this method, which through
        // invoke means type 8, takes the listener branch.
        switch (type) {
            case 1:
                {
                    String message = "loadRankings " + snapshot.getDocuments();
                    PrintStream out = System.out;
                    out.println(message);
                    PlayerInfoActivity activity = (PlayerInfoActivity) this.target;
                    String id = (String) extra;
                    Object outcome;
                    try {
                        // toObjects maps each document to a CWRankingDataModel. A mapping error
                        // lands in the catch and becomes a Result.Failure.
                        List<CWRankingDataModel> rankings = snapshot.toObjects(CWRankingDataModel.class);
                        out.println("loadRankingsData " + rankings);
                        if (!rankings.isEmpty()) {
                            // rankingList is not cleared here, so each call appends to it: two
                            // snapshots of 5 documents each leave 10 entries.
                            activity.rankingList.addAll(rankings);
                        }
                        out.println("loadRankingsData " + activity.rankingList);
                        // showRankings gets the id passed as extra and runs after the list is
                        // updated, so it sees the new entries.
                        activity.showRankings(id);
                        outcome = result;
                    } catch (Throwable e) {
                        outcome = ResultKt.createFailure(e);
                    }
                    // Unwraps the throwable only when the outcome is a Result.Failure. Unit gives
                    // null, and the recovery block is skipped.
                    Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
                    if (error != null) {
                        // The progress bar is hidden when reading or showing the rankings throws.
                        activity.getBinding().progressBar.setVisibility(View.GONE);
                        error.printStackTrace();
                        String failure = "loadRankingsData failed " + result;
                        System.out.println(failure);
                    }
                    return;
                }
            default:
                {
                    // Type 8: extra must be a Function1. Anything it throws is caught and printed here
                    // rather than passed to the caller.
                    Function1 listener = (Function1) extra;
                    try {
                        // A null snapshot throws inside the try, so it is printed and never
                        // reaches the listener.
                        Intrinsics.checkNotNull(snapshot);
                        listener.invoke(snapshot);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (error != null) {
                        error.printStackTrace();
                    }
                    return;
                }
        }
    }

    /**
     * Handles type 0, type 9 and, through invoke, every type outside 0 to 9. Only type 0 reads the
     * throwable. The other branches do their cleanup whatever is passed, including null.
     */
    public final void onFailure(Throwable th) {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            // Type 0: target is the Completer and extra the Deferred. A null throwable means success,
            // and only then is the Deferred's completed value read.
            case 0:
                if (th != null) {
                    // Cancellation is kept apart from other failures, so the future ends as
                    // cancelled rather than as failed.
                    if (th instanceof CancellationException) {
                        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                        completer.setCancelled();
                    } else {
                        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                        completer.setException(th);
                    }
                } else {
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                    // getCompleted throws IllegalStateException if the Deferred has not finished,
                    // and nothing here catches it. A null throwable must therefore arrive only
                    // after the Deferred is complete.
                    Object value = ((Deferred) extra).getCompleted();
                    completer.set(value);
                }
                return;
            // The throwable is ignored; extra is the Runnable removed from the target Handler.
            case 9:
                ((Handler) target).removeCallbacks((Runnable) extra);
                return;
            // extra is passed to Mutex.unlock as the owner. kotlinx throws IllegalStateException
            // when the mutex is not locked or is held by another owner, and that exception reaches
            // the caller.
            default:
                ((Mutex) target).unlock(extra);
                return;
        }
    }

    /**
     * Handles list results for types 2 to 7. Any type outside 2 to 6 that reaches this method
     * takes the final branch. Each branch casts extra, or target for type 6, to its fragment and
     * reads that fragment's binding.
     */
    public final void onResult(List list) {
        switch (this.type) {
            case 2:
                {
                    CompleteMatchesFragment completeMatchesFragment = (CompleteMatchesFragment) this.extra;
                    Object result;
                    try {
                        // The contents are replaced on each call. The adapter is reattached every
                        // time the binding exists, and notifyDataSetChanged() runs even without it.
                        completeMatchesFragment.matchList.clear();
                        ArrayList matchList = completeMatchesFragment.matchList;
                        // Sorts a new list with Comparators(9) and adds it in reverse. If the
                        // comparator orders a, b, c, matchList ends up as c, b, a. The incoming
                        // list is left unchanged.
                        List sorted = CollectionsKt.sortedWith(list, new Comparators(9));
                        matchList.addAll(CollectionsKt.asReversed(sorted));
                        FrameListBinding frameListBinding = (FrameListBinding) completeMatchesFragment.binding;
                        // With a null binding, recyclerView is null and only the attach step is
                        // skipped. The list is still replaced.
                        RecyclerView recyclerView = frameListBinding != null ? frameListBinding.recycler : null;
                        // Lazy builds the adapter on the first getValue and returns that same
                        // instance afterwards, so the attach and the notify act on one adapter.
                        Lazy adapter = completeMatchesFragment.matchAdapter;
                        if (recyclerView != null) {
                            recyclerView.setAdapter((LiveMatchAdapter2) adapter.getValue());
                        }
                        ((LiveMatchAdapter2) adapter.getValue()).notifyDataSetChanged();
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (error != null) {
                        error.printStackTrace();
                    }
                    return;
                }
            case 3:
                {
                    MatchInfoFragment matchInfoFragment = (MatchInfoFragment) this.extra;
                    Object result = null;
                    try {
                        // When firstOrNull(list) yields null, the method returns from inside the try
                        // and skips the error check.
                        CWInfoData cWInfoData = (CWInfoData) CollectionsKt.firstOrNull(list);
                        if (cWInfoData == null) {
                            return;
                        }
                        // Only the first element fills the card, although the whole list is
                        // printed.
                        System.out.println("info  " + list);
                        InfoCardBaseBinding infoCardBaseBinding = (InfoCardBaseBinding) matchInfoFragment.binding;
                        // With a null binding, all UI work is skipped and result stays null, so
                        // nothing is printed.
                        if (infoCardBaseBinding != null) {
                            InfoCardBinding infoCardBinding = (InfoCardBinding) infoCardBaseBinding;
                            // Setting mInfo and marking dirty bit 1 makes the next rebind use the
                            // new info object.
                            infoCardBinding.mInfo = cWInfoData;
                            // mDirtyFlags is changed under the binding's own monitor, before
                            // notifyChange() and requestRebind() run.
                            synchronized (infoCardBinding) {
                                infoCardBinding.mDirtyFlags |= 1L;
                            }
                            infoCardBinding.notifyChange();
                            infoCardBinding.requestRebind();
                            infoCardBaseBinding.team1Name.setText(cWInfoData.getT1_fname());
                            infoCardBaseBinding.team2Name.setText(cWInfoData.getT2_fname());
                            CircleImageView circleImageView = infoCardBaseBinding.team1FlagSmall;
                            String t1Id = cWInfoData.getT1_id();
                            // A null team 1 id throws here and is caught below. The team names are
                            // already set by then, but neither flag image loads and loadTeam is
                            // never called.
                            Intrinsics.checkNotNull(t1Id);
                            // flagUrl builds the image address from the id. The Coil request shows
                            // app_notif_icon while loading and on error, and enqueue loads the
                            // image into the view in the background.
                            String flagUrl = UiHelpers.flagUrl(t1Id);
                            ImageLoader imageLoader = Coil.imageLoader(circleImageView.getContext());
                            Context context = circleImageView.getContext();
                            ImageRequest.Builder builder = new ImageRequest.Builder(context);
                            builder.data(flagUrl);
                            builder.target(circleImageView);
                            builder.placeholder(R.drawable.app_notif_icon);
                            builder.error(R.drawable.app_notif_icon);
                            imageLoader.enqueue(builder.build());
                            CircleImageView circleImageView2 = infoCardBaseBinding.team2FlagSmall;
                            String t2Id = cWInfoData.getT2_id();
                            // A null team 2 id throws after the team 1 flag request is already
                            // enqueued. Only that image then loads, and both loadTeam calls are
                            // skipped.
                            Intrinsics.checkNotNull(t2Id);
                            String flagUrl2 = UiHelpers.flagUrl(t2Id);
                            ImageLoader imageLoader2 = Coil.imageLoader(circleImageView2.getContext());
                            Context context2 = circleImageView2.getContext();
                            ImageRequest.Builder builder2 = new ImageRequest.Builder(context2);
                            builder2.data(flagUrl2);
                            builder2.target(circleImageView2);
                            builder2.placeholder(R.drawable.app_notif_icon);
                            builder2.error(R.drawable.app_notif_icon);
                            imageLoader2.enqueue(builder2.build());
                            // The ids were checked non-null above, but String.valueOf turns a null
                            // full name into the text "null". Team 1 is loaded with index 1 and
                            // team 2 with index 2.
                            MatchInfoFragment.loadTeam(matchInfoFragment, 1, String.valueOf(cWInfoData.getT1_id()), String.valueOf(cWInfoData.getT1_fname()));
                            MatchInfoFragment.loadTeam(matchInfoFragment, 2, String.valueOf(cWInfoData.getT2_id()), String.valueOf(cWInfoData.getT2_fname()));
                            // Storing the binding, a value that is not a failure, lets the error
                            // check below pass without printing.
                            result = infoCardBaseBinding;
                        }
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (error != null) {
                        error.printStackTrace();
                    }
                    return;
                }
            case 4:
                {
                    MatchesFragment matchesFragment = (MatchesFragment) this.extra;
                    List sorted;
                    RecyclerView.Adapter currentAdapter;
                    try {
                        // Comparators(10) orders a new list, which later refills the adapter.
                        sorted = CollectionsKt.sortedWith(list, new Comparators(10));
                        // An empty result shows the no-match text and returns early, leaving
                        // whatever items the adapter already held.
                        if (sorted.isEmpty()) {
                            ViewBinding binding = matchesFragment.binding;
                            // A null binding throws here. The catch below then returns without
                            // printing anything.
                            Intrinsics.checkNotNull(binding);
                            ((RecyclerBinding) binding).txtNoMatchAvailable.setVisibility(View.VISIBLE);
                            return;
                        }
                        ViewBinding binding = matchesFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((RecyclerBinding) binding).txtNoMatchAvailable.setVisibility(View.GONE);
                        ViewBinding binding2 = matchesFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        currentAdapter = ((RecyclerBinding) binding2).recyclerMatch.getAdapter();
                    } catch (Throwable e) {
                        // The failure value is discarded. An error in this block ends the call
                        // with no output, while the other branches print theirs.
                        ResultKt.createFailure(e);
                        return;
                    }
                    Lazy adapter = matchesFragment.adapter;
                    // Reached only if the first block completed. The adapter is attached once, and
                    // after that its items list is refilled in place before notifyDataSetChanged().
                    try {
                        if (currentAdapter == null) {
                            ViewBinding binding = matchesFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((RecyclerBinding) binding).recyclerMatch.setAdapter((LiveMatchAdapter4) adapter.getValue());
                        }
                        // liveMatches is itself lazy. The list it yields is cleared and refilled
                        // in place, so the adapter keeps the same list instance across calls.
                        LiveMatchAdapter4 liveMatchAdapter4 = (LiveMatchAdapter4) adapter.getValue();
                        ((List) liveMatchAdapter4.liveMatches.getValue()).clear();
                        ((List) liveMatchAdapter4.liveMatches.getValue()).addAll(sorted);
                        liveMatchAdapter4.notifyDataSetChanged();
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    return;
                }
            case 5:
                {
                    ScoreCardFragment scoreCardFragment = (ScoreCardFragment) this.extra;
                    Object result;
                    try {
                        // The first element, or null, is stored on the fragment before any check.
                        // A null or empty list therefore also replaces any earlier scoreCardData.
                        ScoreCardDataFireStore scoreCardDataFireStore = (ScoreCardDataFireStore) CollectionsKt.firstOrNull(list);
                        scoreCardFragment.scoreCardData = scoreCardDataFireStore;
                        // With no document or null data, control goes to the final else, which
                        // shows the no-data text only when the binding exists.
                        if ((scoreCardDataFireStore != null ? scoreCardDataFireStore.getData() : null) != null) {
                            ArrayList<CWScoreCardData> arrayList = new ArrayList<>();
                            ScoreCardDataFireStore scoreCardDataFireStore2 = scoreCardFragment.scoreCardData;
                            if ((scoreCardDataFireStore2 != null ? scoreCardDataFireStore2.getData() : null) != null) {
                                ViewBinding binding = scoreCardFragment.binding;
                                Intrinsics.checkNotNull(binding);
                                ((InningsListBinding) binding).noDataText.setVisibility(View.GONE);
                                ViewBinding binding2 = scoreCardFragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                ((InningsListBinding) binding2).recyclerView.setVisibility(View.VISIBLE);
                                ScoreCardDataFireStore scoreCardDataFireStore3 = scoreCardFragment.scoreCardData;
                                List<CWScoreCardData> data = scoreCardDataFireStore3 != null ? scoreCardDataFireStore3.getData() : null;
                                Intrinsics.checkNotNull(data);
                                // The innings are copied into a new ArrayList. On the first call
                                // it becomes the adapter's data, and later it is the source for
                                // refilling.
                                arrayList.addAll(data);
                                try {
                                    ViewBinding binding3 = scoreCardFragment.binding;
                                    Intrinsics.checkNotNull(binding3);
                                    // Only the first call builds a TeamDetailsAdapter, from this
                                    // arrayList and the match format. Later calls keep the
                                    // attached adapter, refill its list and notify it.
                                    if (((InningsListBinding) binding3).recyclerView.getAdapter() == null) {
                                        ViewBinding binding4 = scoreCardFragment.binding;
                                        Intrinsics.checkNotNull(binding4);
                                        RecyclerView recyclerView = ((InningsListBinding) binding4).recyclerView;
                                        // The layout manager is set only on the first call,
                                        // together with the adapter.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(scoreCardFragment.requireActivity()));
                                        ViewBinding binding5 = scoreCardFragment.binding;
                                        Intrinsics.checkNotNull(binding5);
                                        RecyclerView recyclerView2 = ((InningsListBinding) binding5).recyclerView;
                                        CWLive cWLive = scoreCardFragment.liveMatch;
                                        // Reaching throw null raises a NullPointerException. The
                                        // inner catch prints it, and no adapter is attached.
                                        if (cWLive == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mMatchData");
                                            throw null;
                                        }
                                        String format = cWLive.getFormat();
                                        // A null match format throws a NullPointerException here.
                                        // The inner catch prints it after its ScoreCardFragment
                                        // message.
                                        Intrinsics.checkNotNull(format);
                                        recyclerView2.setAdapter(new TeamDetailsAdapter(arrayList, format));
                                    } else {
                                        ViewBinding binding4 = scoreCardFragment.binding;
                                        Intrinsics.checkNotNull(binding4);
                                        RecyclerView.Adapter adapter = ((InningsListBinding) binding4).recyclerView.getAdapter();
                                        Intrinsics.checkNotNull(adapter);
                                        ((TeamDetailsAdapter) adapter).getScoreCards().clear();
                                        ((TeamDetailsAdapter) adapter).getScoreCards().addAll(arrayList);
                                        adapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    // Only Exception is caught here. An Error passes on to the
                                    // outer catch, which prints it as well.
                                    System.out.println("Exception in ScoreCardFragment");
                                    e.printStackTrace();
                                }
                            } else {
                                ViewBinding binding = scoreCardFragment.binding;
                                Intrinsics.checkNotNull(binding);
                                ((InningsListBinding) binding).recyclerView.setVisibility(View.GONE);
                                ViewBinding binding2 = scoreCardFragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                ((InningsListBinding) binding2).noDataText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            InningsListBinding inningsListBinding = (InningsListBinding) scoreCardFragment.binding;
                            TextView noDataText = inningsListBinding != null ? inningsListBinding.noDataText : null;
                            if (noDataText != null) {
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        }
                        // Also reached after the inner catch has run, so a scorecard error caught
                        // there never marks the outer result as a failure.
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (error != null) {
                        error.printStackTrace();
                    }
                    return;
                }
            case 6:
                {
                    SeriesFragment seriesFragment = (SeriesFragment) this.target;
                    String seriesKey = (String) this.extra;
                    Object result;
                    try {
                        // Completed and upcoming matches are reloaded when the list is empty or
                        // its size differs from the adapter's match count. For example, 3 new
                        // items against 3 held skip the reload, and 3 against 2 run it.
                        if (!list.isEmpty()) {
                            int size = list.size();
                            if (size != seriesFragment.getLiveAdapter().matches.size()) {
                                SeriesFragment.loadCompletedMatches(seriesFragment, seriesKey);
                                SeriesFragment.loadUpcomingMatches(seriesFragment, seriesKey);
                            }
                        } else {
                            SeriesFragment.loadCompletedMatches(seriesFragment, seriesKey);
                            SeriesFragment.loadUpcomingMatches(seriesFragment, seriesKey);
                        }
                        // Comparators(15) orders a new list, which fully replaces liveMatches.
                        List sorted = CollectionsKt.sortedWith(list, new Comparators(15));
                        seriesFragment.liveMatches.clear();
                        ArrayList matchList = seriesFragment.liveMatches;
                        matchList.addAll(sorted);
                        // With items, the series section, the live root and the list are shown.
                        // With none, only the live root and the list are hidden, and llSeriesMatch
                        // keeps its current visibility.
                        if (matchList.size() != 0) {
                            ViewBinding binding = seriesFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((SeriesBinding) binding).llSeriesMatch.setVisibility(View.VISIBLE);
                            ViewBinding binding2 = seriesFragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((SeriesBinding) binding2).rootLive.setVisibility(View.VISIBLE);
                            ViewBinding binding3 = seriesFragment.binding;
                            Intrinsics.checkNotNull(binding3);
                            ((SeriesBinding) binding3).rvSeriesLive.setVisibility(View.VISIBLE);
                        } else {
                            ViewBinding binding = seriesFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((SeriesBinding) binding).rootLive.setVisibility(View.GONE);
                            ViewBinding binding2 = seriesFragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((SeriesBinding) binding2).rvSeriesLive.setVisibility(View.GONE);
                        }
                        ViewBinding binding = seriesFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // The live adapter is attached only once. Later calls only notify it.
                        if (((SeriesBinding) binding).rvSeriesLive.getAdapter() == null) {
                            ViewBinding binding2 = seriesFragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((SeriesBinding) binding2).rvSeriesLive.setAdapter(seriesFragment.getLiveAdapter());
                        }
                        RecyclerView.Adapter adapter = seriesFragment.getLiveAdapter();
                        int size = seriesFragment.getLiveAdapter().matches.size();
                        // The range starts at 0 and covers the adapter's own matches count as read
                        // at this point. With 0 matches the range is empty.
                        adapter.notifyItemRangeChanged(0, size);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (error != null) {
                        error.printStackTrace();
                    }
                    return;
                }
            default:
                {
                    // Type 7 does the same refresh as type 2, but sorts with Comparators(18) and
                    // adds the sorted list without reversing it.
                    UpMatchesFragment upMatchesFragment = (UpMatchesFragment) this.extra;
                    Object result;
                    try {
                        // Clearing before adding means each call replaces the upcoming list
                        // instead of growing it.
                        upMatchesFragment.items.clear();
                        upMatchesFragment.items.addAll(CollectionsKt.sortedWith(list, new Comparators(18)));
                        FrameRecyclerBinding frameRecyclerBinding = (FrameRecyclerBinding) upMatchesFragment.binding;
                        RecyclerView recyclerView = frameRecyclerBinding != null ? frameRecyclerBinding.recycler : null;
                        Lazy adapter = upMatchesFragment.lazyAdapter;
                        if (recyclerView != null) {
                            recyclerView.setAdapter((LiveMatchAdapter) adapter.getValue());
                        }
                        ((LiveMatchAdapter) adapter.getValue()).notifyDataSetChanged();
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (error != null) {
                        error.printStackTrace();
                    }
                    return;
                }
        }
    }

    /**
     * Entry point for Function1 callers. The argument is cast outside any try, so the wrong kind
     * of argument throws ClassCastException to the caller, while null passes the cast. Every path
     * that completes returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            // Type 0 expects a Throwable or null, and null signals that the Deferred finished
            // normally.
            case 0:
                onFailure((Throwable) obj);
                return unit;
            case 1:
                onSnapshot((QuerySnapshot) obj);
                return unit;
            // Types 2 to 7 all call onResult, which switches on type again to choose the fragment
            // branch.
            case 2:
                onResult((List) obj);
                return unit;
            case 3:
                onResult((List) obj);
                return unit;
            case 4:
                onResult((List) obj);
                return unit;
            case 5:
                onResult((List) obj);
                return unit;
            case 6:
                onResult((List) obj);
                return unit;
            case 7:
                onResult((List) obj);
                return unit;
            // Type 8 shares onSnapshot with type 1 and falls into its default branch, which hands
            // the snapshot to the listener held in extra.
            case 8:
                onSnapshot((QuerySnapshot) obj);
                return unit;
            // Type 9 goes to onFailure, where the argument is ignored and only the Runnable is
            // removed.
            case 9:
                onFailure((Throwable) obj);
                return unit;
            // Types outside 0 to 9 go to onFailure, whose default branch unlocks the target Mutex.
            default:
                onFailure((Throwable) obj);
                return unit;
        }
    }
}
