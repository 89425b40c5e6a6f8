/*
 * Holds the squad tab views: a TabLayout to pick the team, a no-data text, a content wrapper, and
 * three lists for playing XI, bench and substitutes, each inside its own LinearLayout. Only
 * references are kept, and getRoot returns the FrameLayout root.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the squad tab (layout fragment_squad): one tab per team and the playing XI, bench and
 * substitute lists of the selected team.
 */
public final class SquadBinding implements ViewBinding {
    public final FrameLayout root;
    /** Shown when no squad is known (noData_squad). */
    public final TextView noData;
    public final RecyclerView rcOnBanch;
    public final RecyclerView rcPlayingXI;
    public final RecyclerView rcSubstitute;
    /** The content shown once a squad is loaded (root_info). */
    public final LinearLayout rootInfo;
    /**
     * Wrappers of the bench, substitute and XI lists, kept as separate fields so a section can be
     * shown or hidden apart from its list.
     */
    public final LinearLayout rootOnBanch;
    public final LinearLayout rootSubstitute;
    public final LinearLayout rootXI;
    /** One tab per team. */
    public final TabLayout tabsSquad;

    /**
     * Lists arrive as bench, playing XI, substitute and wrappers as bench, substitute, XI, so the
     * two groups do not share an order. Same-typed neighbours mean a swap still compiles.
     */
    public SquadBinding(FrameLayout root, TextView noData, RecyclerView rcOnBanch, RecyclerView rcPlayingXI,
            RecyclerView rcSubstitute, LinearLayout rootInfo, LinearLayout rootOnBanch,
            LinearLayout rootSubstitute, LinearLayout rootXI, TabLayout tabsSquad) {
        this.root = root;
        this.noData = noData;
        this.rcOnBanch = rcOnBanch;
        this.rcPlayingXI = rcPlayingXI;
        this.rcSubstitute = rcSubstitute;
        this.rootInfo = rootInfo;
        this.rootOnBanch = rootOnBanch;
        this.rootSubstitute = rootSubstitute;
        this.rootXI = rootXI;
        this.tabsSquad = tabsSquad;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
