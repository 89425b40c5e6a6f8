/*
 * Holds the already-found views of one points-table team row, so an adapter can fill the stats and
 * toggle the match list without repeated lookups. The row has a visible part and a child part with
 * its own RecyclerView of the team's matches. getRoot returns the outer LinearLayout that the list
 * holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one team row of the points table (layout rank_p_w_l_nr_pts_nrr): flag, name, played,
 * won, lost, no result, points and net run rate, and an expandable list of the team's matches.
 */
public final class ItemExpandableRowBinding implements ViewBinding {
    /**
     * The outer view returned by getRoot; it is a separate argument from llRoot, which is only the
     * visible row inside it.
     */
    public final LinearLayout root;
    /** The expandable part with the team's matches (ll_child). */
    public final LinearLayout childLayout;
    /** The visible row (ll_root); tapping it expands or collapses the matches. */
    public final LinearLayout llRoot;
    /** Expand/collapse arrow (llarrow). */
    public final ImageView arrow;
    /** The team's matches (rvPointableBS). */
    public final RecyclerView pointableList;
    /** Line between rows (saprator). */
    public final View separator;
    public final CircleImageView teamFlag;
    public final TextView lost;
    public final TextView netRunRate;
    public final TextView noResult;
    public final TextView played;
    public final TextView points;
    public final TextView teamName;
    public final TextView won;

    /**
     * Only stores references. Parameter names follow the layout IDs and several map to renamed
     * fields, e.g. llarrow to arrow, saprator to separator and txtTeamname to teamName, so
     * arguments must be matched by position.
     */
    public ItemExpandableRowBinding(LinearLayout root, LinearLayout llChild, LinearLayout llRoot, ImageView llarrow,
            RecyclerView rvPointableBS, View saprator, CircleImageView teamFlag, TextView txtLost,
            TextView txtNetRunRate, TextView txtNoResult, TextView txtPlayed, TextView txtPoints,
            TextView txtTeamname, TextView txtWon) {
        this.root = root;
        this.childLayout = llChild;
        this.llRoot = llRoot;
        this.arrow = llarrow;
        // This class sets no adapter or layout manager on the matches list; the caller must supply
        // both.
        this.pointableList = rvPointableBS;
        this.separator = saprator;
        this.teamFlag = teamFlag;
        this.lost = txtLost;
        this.netRunRate = txtNetRunRate;
        this.noResult = txtNoResult;
        this.played = txtPlayed;
        this.points = txtPoints;
        this.teamName = txtTeamname;
        this.won = txtWon;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
