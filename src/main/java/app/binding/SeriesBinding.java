/*
 * Holds the series screen views: a tab list of series and three sections for live, upcoming and
 * finished matches. Each section is a RelativeLayout wrapper with its own RecyclerView, so a
 * section's wrapper can be shown or hidden apart from its list. getRoot returns the outer
 * RelativeLayout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the series screen (layout fragment_series): the series tabs and the live, upcoming and
 * finished match lists of the selected series, each in its own section.
 */
public final class SeriesBinding implements ViewBinding {
    public final RelativeLayout root;
    /** Holds the three match sections; shown once a series has matches. */
    public final LinearLayout llSeriesMatch;
    public final RelativeLayout rootFinished;
    public final RelativeLayout rootLive;
    public final RelativeLayout rootUpcoming;
    /** The series tabs. */
    public final RecyclerView rvSeries;
    public final RecyclerView rvSeriesFinished;
    public final RecyclerView rvSeriesLive;
    public final RecyclerView rvSeriesUpcoming;

    /**
     * Wrappers arrive in the order finished, live, upcoming, and the lists follow in that same
     * order after rvSeries. Neighbouring arguments share a type, so a swap still compiles.
     */
    public SeriesBinding(RelativeLayout root, LinearLayout llSeriesMatch, RelativeLayout rootFinished,
            RelativeLayout rootLive, RelativeLayout rootUpcoming, RecyclerView rvSeries,
            RecyclerView rvSeriesFinished, RecyclerView rvSeriesLive, RecyclerView rvSeriesUpcoming) {
        this.root = root;
        this.llSeriesMatch = llSeriesMatch;
        this.rootFinished = rootFinished;
        this.rootLive = rootLive;
        this.rootUpcoming = rootUpcoming;
        this.rvSeries = rvSeries;
        this.rvSeriesFinished = rvSeriesFinished;
        this.rvSeriesLive = rvSeriesLive;
        this.rvSeriesUpcoming = rvSeriesUpcoming;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
