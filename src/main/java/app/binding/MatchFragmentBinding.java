/*
 * Holds the history tab's views: an innings selector list, the overs list for the chosen innings,
 * a progress bar and an empty-state text. The constructor stores them under new names, and getRoot
 * returns the RelativeLayout.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the match history tab (layout fragment_history): the innings selector, the overs of
 * the selected innings, a loading indicator and the no-history text.
 */
public final class MatchFragmentBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /** The innings selector (inningRecyclerView). */
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;
    /** The overs of the selected innings (rcHistoryOvers). */
    public final RecyclerView scorecardRecycler;
    /** "No history" text (txt_no_history). */
    public final TextView emptyView;

    /**
     * Field names differ from the parameter IDs: inningRecyclerView is stored as recyclerView,
     * rcHistoryOvers as scorecardRecycler and txtNoHistory as emptyView.
     */
    public MatchFragmentBinding(RelativeLayout rootView, RecyclerView inningRecyclerView, ProgressBar progressBar,
            RecyclerView rcHistoryOvers, TextView txtNoHistory) {
        this.rootView = rootView;
        this.recyclerView = inningRecyclerView;
        this.loadingView = progressBar;
        this.scorecardRecycler = rcHistoryOvers;
        this.emptyView = txtNoHistory;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
