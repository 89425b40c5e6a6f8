/*
 * Handles a loaded list for the series screen: each instance, bound to one SeriesFragment and a
 * kind, receives a List through invoke and either refills one of the fragment's match lists and
 * shows its RecyclerView or, for the series list, sets a fresh adapter. SeriesFragment creates
 * kind 0 and 1 instances for its one-off completed and not-started queries and a kind 2 instance
 * for the displayed-series poller. Every branch runs its work inside a try, turns any Throwable
 * into a Kotlin failure value and prints its stack trace, so errors thrown inside the try never
 * reach the caller.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SeriesBinding;
import app.scorecard.FinishedMatchAdapter;
import app.scorecard.SeriesListAdapter;
import app.scorecard.UpcomingMatchAdapter;
import sorting.Comparators;

import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.KotlinResult;
import kotlin.ResultKt;

/** Fills the series screen: kind 0 with finished matches, 1 with upcoming matches, any other kind with the series list. */
public final class MatchesCallback extends Lambda implements Function1 {
    public final int kind;
    public final SeriesFragment this$0;

    public MatchesCallback(SeriesFragment seriesFragment, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = seriesFragment;
    }

    /**
     * The null check at the top of each branch sits outside the try, so a null list throws to the
     * caller instead of being printed.
     */
    public final void onMatchesLoaded(List matches) {
        Object outcome;
        int kind = this.kind;
        SeriesFragment seriesFragment = this.this$0;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(matches, "completedmatch");
                try {
                    // Clears before adding so a repeated load replaces the old finished matches
                    // rather than appending to them.
                    seriesFragment.finishedMatches.clear();
                    // Sorts with the comparator chosen by 14 and then reverses, so the stored
                    // order is that comparator's order backwards; sortedWith is stable, so only
                    // ties keep the order the query returned.
                    List sortedMatches = CollectionsKt.sortedWith((Iterable) matches, new Comparators(14));
                    seriesFragment.finishedMatches.addAll(CollectionsKt.asReversed(sortedMatches));
                    // An empty result hides only the finished header and list; llSeriesMatch is
                    // shown here for a non-empty result but never hidden by this callback, so
                    // another section can keep it visible.
                    if (seriesFragment.finishedMatches.size() != 0) {
                        ViewBinding viewBinding = seriesFragment.binding;
                        // Throws a NullPointerException when the fragment has no binding; the
                        // catch below turns that into a printed stack trace.
                        Intrinsics.checkNotNull(viewBinding);
                        ((SeriesBinding) viewBinding).llSeriesMatch.setVisibility(0);
                        ViewBinding viewBinding2 = seriesFragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((SeriesBinding) viewBinding2).rootFinished.setVisibility(0);
                        ViewBinding viewBinding3 = seriesFragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ((SeriesBinding) viewBinding3).rvSeriesFinished.setVisibility(0);
                    } else {
                        ViewBinding viewBinding4 = seriesFragment.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        ((SeriesBinding) viewBinding4).rootFinished.setVisibility(8);
                        ViewBinding viewBinding5 = seriesFragment.binding;
                        Intrinsics.checkNotNull(viewBinding5);
                        ((SeriesBinding) viewBinding5).rvSeriesFinished.setVisibility(8);
                    }
                    ViewBinding viewBinding6 = seriesFragment.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    RecyclerView recyclerView = ((SeriesBinding) viewBinding6).rvSeriesFinished;
                    Lazy finishedAdapter = seriesFragment.finishedAdapter;
                    // The first getValue builds the FinishedMatchAdapter through AdapterFactory
                    // kind 0, passing the fragment's finishedMatches field as refilled just above;
                    // later calls return that same adapter.
                    recyclerView.setAdapter((FinishedMatchAdapter) finishedAdapter.getValue());
                    ((FinishedMatchAdapter) finishedAdapter.getValue()).notifyItemRangeInserted(0, ((FinishedMatchAdapter) finishedAdapter.getValue()).matches.size());
                    outcome = Unit.INSTANCE;
                } catch (Throwable error) {
                    // Wraps the error as a failure value; exceptionOrNull below pulls it back out
                    // so it can be printed.
                    outcome = ResultKt.createFailure(error);
                }
                Throwable failure = KotlinResult.exceptionOrNull(outcome);
                if (failure != null) {
                    failure.printStackTrace();
                    break;
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(matches, "upcomingmatch");
                try {
                    seriesFragment.upcomingMatches.clear();
                    // Upcoming matches keep the order of the comparator chosen by 16, with no
                    // reversal, unlike the finished branch.
                    seriesFragment.upcomingMatches.addAll(CollectionsKt.sortedWith((Iterable) matches, new Comparators(16)));
                    if (seriesFragment.upcomingMatches.size() != 0) {
                        ViewBinding viewBinding = seriesFragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((SeriesBinding) viewBinding).llSeriesMatch.setVisibility(0);
                        ViewBinding viewBinding2 = seriesFragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((SeriesBinding) viewBinding2).rootUpcoming.setVisibility(0);
                        ViewBinding viewBinding3 = seriesFragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ((SeriesBinding) viewBinding3).rvSeriesUpcoming.setVisibility(0);
                    } else {
                        ViewBinding viewBinding4 = seriesFragment.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        ((SeriesBinding) viewBinding4).rootUpcoming.setVisibility(8);
                        ViewBinding viewBinding5 = seriesFragment.binding;
                        Intrinsics.checkNotNull(viewBinding5);
                        ((SeriesBinding) viewBinding5).rvSeriesUpcoming.setVisibility(8);
                    }
                    ViewBinding viewBinding6 = seriesFragment.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    RecyclerView recyclerView2 = ((SeriesBinding) viewBinding6).rvSeriesUpcoming;
                    Lazy upcomingAdapter = seriesFragment.upcomingAdapter;
                    recyclerView2.setAdapter((UpcomingMatchAdapter) upcomingAdapter.getValue());
                    ((UpcomingMatchAdapter) upcomingAdapter.getValue()).notifyItemRangeInserted(0, ((UpcomingMatchAdapter) upcomingAdapter.getValue()).matches.size());
                    outcome = Unit.INSTANCE;
                } catch (Throwable error) {
                    outcome = ResultKt.createFailure(error);
                }
                Throwable failure = KotlinResult.exceptionOrNull(outcome);
                if (failure != null) {
                    failure.printStackTrace();
                    break;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(matches, "cllgpseries");
                try {
                    System.out.println("seriesList: " + matches);
                    List sortedSeries = CollectionsKt.sortedWith((Iterable) matches, new Comparators(17));
                    // This branch reads the binding without a null assertion: a missing binding
                    // leaves seriesList null and the adapter is simply not set, with no exception.
                    SeriesBinding seriesBinding = seriesFragment.binding;
                    RecyclerView seriesList;
                    if (seriesBinding != null) {
                        seriesList = seriesBinding.rvSeries;
                    } else {
                        seriesList = null;
                    }
                    if (seriesList != null) {
                        // A new SeriesListAdapter is created on every call, holding the new sorted
                        // list from the comparator chosen by 17 together with the fragment itself.
                        seriesList.setAdapter(new SeriesListAdapter(sortedSeries, seriesFragment));
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable error) {
                    outcome = ResultKt.createFailure(error);
                }
                Throwable failure = KotlinResult.exceptionOrNull(outcome);
                if (failure != null) {
                    failure.printStackTrace();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        // The cast throws ClassCastException outside any try if the loaded value is not a List;
        // the returned Unit satisfies the Function1 contract.
        onMatchesLoaded((List) result);
        return unit;
    }
}
