/*
 * Holds the player overview views and the PlayerDataItem they belong to. Four text views hold
 * batting style, birthplace, date of birth and bowling style, and two more hold role and match
 * count. Nine form a rank grid named role then format, so batsmanOdiRank is the batting ODI cell.
 * Only references are kept here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.model.playerdata.PlayerDataItem;

import databinding.DataBindingBase;

/**
 * Views of the player overview (layout fragment_overview): personal details and the nine ranking
 * cells (batting, bowling, all-rounder by Test, ODI and T20). The concrete binding is
 * PlayerBinding, which binds the birthplace; the fragment fills the rest.
 */
public abstract class OverviewFragmentBinding extends DataBindingBase {
    public final TextView batStyle;
    public final TextView birthplaceView;
    public final TextView dob;
    public final TextView bowlStyle;
    public final TextView allRounderOdiRank;
    public final TextView allRounderT20Rank;
    public final TextView allRounderTestRank;
    public final TextView batsmanOdiRank;
    public final TextView batsmanT20Rank;
    public final TextView batsmanTestRank;
    public final TextView bowlerOdiRank;
    public final TextView bowlerT20Rank;
    public final TextView bowlerTestRank;
    public final TextView role;
    public final TextView matches;

    /** The player shown. */
    public PlayerDataItem playerData;

    /**
     * Takes fifteen views after root: batStyle, birthplaceView, dob and bowlStyle, then the nine
     * rank cells with all-rounders first, then batsmen, then bowlers, then role and matches. All
     * are TextViews, so swapping two arguments compiles but mislabels the cells.
     */
    public OverviewFragmentBinding(View root, TextView batStyle, TextView birthplaceView, TextView dob,
            TextView bowlStyle, TextView allRounderOdiRank, TextView allRounderT20Rank, TextView allRounderTestRank,
            TextView batsmanOdiRank, TextView batsmanT20Rank, TextView batsmanTestRank, TextView bowlerOdiRank,
            TextView bowlerT20Rank, TextView bowlerTestRank, TextView role, TextView matches) {
        super(null, root, 0);
        this.batStyle = batStyle;
        this.birthplaceView = birthplaceView;
        this.dob = dob;
        this.bowlStyle = bowlStyle;
        this.allRounderOdiRank = allRounderOdiRank;
        this.allRounderT20Rank = allRounderT20Rank;
        this.allRounderTestRank = allRounderTestRank;
        this.batsmanOdiRank = batsmanOdiRank;
        this.batsmanT20Rank = batsmanT20Rank;
        this.batsmanTestRank = batsmanTestRank;
        this.bowlerOdiRank = bowlerOdiRank;
        this.bowlerT20Rank = bowlerT20Rank;
        this.bowlerTestRank = bowlerTestRank;
        this.role = role;
        this.matches = matches;
    }
}
