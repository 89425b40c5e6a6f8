/*
 * Holds the rankings screen views: a tab list of ranking types, one list each for Test, ODI and
 * T20, a content wrapper and a no-data text. Only the references are kept, and getRoot returns the
 * outer RelativeLayout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the rankings screen (layout fragment_ranking): the ranking-type tabs and one list per
 * format (Test, ODI, T20).
 */
public final class RankingBinding implements ViewBinding {
    public final RelativeLayout root;
    /** The content shown once rankings are loaded. */
    public final LinearLayout rootRanking;
    public final RecyclerView rvRankingODI;
    public final RecyclerView rvRankingT20;
    public final RecyclerView rvRankingTest;
    /** Ranking-type tabs (batting, bowling, all-rounder, teams). */
    public final RecyclerView rvRankingType;
    /** "No ranking" text (txt_no_ranking). */
    public final TextView txtNoRanking;

    /**
     * The lists arrive in the order ODI, T20, Test, type, not in screen order. All four are
     * RecyclerViews, so a swapped pair would still compile and fill the wrong list.
     */
    public RankingBinding(RelativeLayout root, LinearLayout rootRanking, RecyclerView rvRankingODI,
            RecyclerView rvRankingT20, RecyclerView rvRankingTest, RecyclerView rvRankingType, TextView txtNoRanking) {
        this.root = root;
        this.rootRanking = rootRanking;
        this.rvRankingODI = rvRankingODI;
        this.rvRankingT20 = rvRankingT20;
        this.rvRankingTest = rvRankingTest;
        this.rvRankingType = rvRankingType;
        this.txtNoRanking = txtNoRanking;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
