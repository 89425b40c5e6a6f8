/*
 * Holds the views of one innings card, so the scorecard adapter can fill the header and the four
 * lists in place. The header row and its arrow sit above detailsSection, the part that is expanded
 * or collapsed. Inside it, four RecyclerViews take batsmen, bowlers, fall of wickets and
 * partnerships, and text views hold the total, extras and the yet-to-bat line. getRoot returns the
 * outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one innings card of the scorecard (layout team_details): a header with the team's
 * score, and an expandable section with the batsmen, bowlers, fall of wickets and partnerships.
 */
public final class ItemMessageRowBinding implements ViewBinding {
    public final LinearLayout root;
    /** Boundaries heading of the batting table (boundaries). */
    public final TextView boundariesText;
    /** Economy heading of the bowling table (er). */
    public final TextView rateLabel;
    /** Expand/collapse arrow in the header (iv_up_down). */
    public final ImageView arrowImage;
    /** The expandable section (layTeamDetail). */
    public final LinearLayout detailsSection;
    /** The same view as detailsSection. */
    public final View messagePanel;
    /** Maidens heading of the bowling table (m). */
    public final TextView middleLabel;
    /** Overs heading of the bowling table (o). */
    public final TextView firstLabel;
    /** The innings' overs (overs). */
    public final TextView overText;
    /** The header row (rl_match_score_title); tapping it expands or collapses the card. */
    public final RelativeLayout headerLayout;
    /**
     * This class sets no adapter or layout manager on any of the four lists; the caller must
     * supply both for each.
     */
    public final RecyclerView batsmenList;
    public final RecyclerView bowlersList;
    public final RecyclerView fallOfWicketList;
    public final RecyclerView partnershipList;
    /** The innings' score (score). */
    public final TextView scoreText;
    /** Total line under the batting table (txtMatchDetail). */
    public final TextView summaryText;
    /** Extras line (txtMatchExtras). */
    public final TextView extrasText;
    public final TextView teamName;
    /** "Yet to bat" line (txtYetToBat). */
    public final TextView yetToBatText;

    /**
     * Parameter names follow short layout IDs such as er, m and o, while the fields carry other
     * names: er becomes rateLabel, m middleLabel and o firstLabel. Many neighbours share the
     * TextView type, so a swapped argument still compiles.
     */
    public ItemMessageRowBinding(LinearLayout root, TextView boundaries, TextView er, ImageView arrowImage,
            LinearLayout detailsSection, TextView m, TextView o, TextView overs, RelativeLayout headerLayout,
            RecyclerView batsmenList, RecyclerView bowlersList, RecyclerView fallOfWicketList,
            RecyclerView partnershipList, TextView score, TextView matchDetail, TextView matchExtras,
            TextView teamName, TextView yetToBat) {
        this.root = root;
        this.boundariesText = boundaries;
        this.rateLabel = er;
        this.arrowImage = arrowImage;
        this.detailsSection = detailsSection;
        // Typed as View, so callers using messagePanel see only View methods, while detailsSection
        // keeps the LinearLayout type for the same object.
        this.messagePanel = detailsSection;
        this.middleLabel = m;
        this.firstLabel = o;
        this.overText = overs;
        this.headerLayout = headerLayout;
        this.batsmenList = batsmenList;
        this.bowlersList = bowlersList;
        this.fallOfWicketList = fallOfWicketList;
        this.partnershipList = partnershipList;
        this.scoreText = score;
        this.summaryText = matchDetail;
        this.extrasText = matchExtras;
        this.teamName = teamName;
        this.yetToBatText = yetToBat;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
