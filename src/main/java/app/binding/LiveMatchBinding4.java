/*
 * Declares the views of one live-match row as final fields, plus a mutable live-data model:
 * timestamp and status, series name, team logos, scores, overs, market rates, short names and
 * divider lines. The constructor copies each view argument into its field one to one, so the
 * caller must create the views first. Showing a match is left to subclasses through setLive, which
 * receives the model. No code in this class reads liveData or touches the views after storing
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;

import databinding.DataBindingBase;

public abstract class LiveMatchBinding4 extends DataBindingBase {
    public static final int DEFAULT_INDEX = 0;
    public static final int BINDING_VERSION = 0;
    public final TextView timestampText;
    public final TextView statusText;
    /**
     * The six divider lines are typed as plain View, so without a cast only generic View
     * operations such as visibility apply to them.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;
    public final LinearLayout favouritesLayout;
    public final View line6;
    public final ImageView matchDivider;
    public final ImageView matchSubTypeBg;
    public final ImageView matchTypeBg;
    public final LinearLayout rootTestScore1;
    public final LinearLayout rootTestScore2;
    public final TextView seriesName;
    /**
     * The team flags (team1Flag, team2Flag).
     */
    public final CircleImageView teamOneLogo;
    public final TextView marketRateOne;
    public final TextView marketRateTwo;
    public final TextView teamOneOversText;
    public final CircleImageView teamTwoLogo;
    public final TextView teamOneTestOvers;
    public final TextView teamOneScoreText;
    public final TextView teamTwoOversText;
    public final TextView teamTwoTestScore;
    public final TextView teamTwoScoreText;
    public final TextView battingShortName;
    public final TextView bowlingShortName;
    public final TextView formatText;
    public final TextView matchStatus;
    /**
     * Not final and not assigned by the constructor, so it is null until set; setLive is the entry
     * point subclasses provide for a new value.
     */
    public CWLive liveData;

    /**
     * Parameter order differs from field order: line6 comes before favouritesLayout, and
     * teamOneLogo comes after marketRateTwo. Callers must follow the parameter order.
     */
    public LiveMatchBinding4(View root, TextView timestampText, TextView statusText, View line1, View line2, View line3, View line4, View line5, View line6, LinearLayout favouritesLayout, ImageView matchDivider, ImageView matchSubTypeBg, ImageView matchTypeBg, LinearLayout rootTestScore1, LinearLayout rootTestScore2, TextView seriesName, TextView marketRateOne, TextView marketRateTwo, CircleImageView teamOneLogo, TextView teamOneOversText, TextView teamOneTestOvers, TextView teamOneScoreText, CircleImageView teamTwoLogo, TextView teamTwoOversText, TextView teamTwoTestScore, TextView teamTwoScoreText, TextView battingShortName, TextView bowlingShortName, TextView formatText, TextView matchStatus) {
        // Only the root view reaches the base class; every other view is kept solely in this
        // class's fields.
        super(null, root, 0);
        this.timestampText = timestampText;
        this.statusText = statusText;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.favouritesLayout = favouritesLayout;
        this.matchDivider = matchDivider;
        this.matchSubTypeBg = matchSubTypeBg;
        this.matchTypeBg = matchTypeBg;
        this.rootTestScore1 = rootTestScore1;
        this.rootTestScore2 = rootTestScore2;
        this.seriesName = seriesName;
        // Fields are assigned by name, so the mismatch between parameter order and field order has
        // no effect on which view each field holds.
        this.teamOneLogo = teamOneLogo;
        this.marketRateOne = marketRateOne;
        this.marketRateTwo = marketRateTwo;
        this.teamOneOversText = teamOneOversText;
        this.teamTwoLogo = teamTwoLogo;
        this.teamOneTestOvers = teamOneTestOvers;
        this.teamOneScoreText = teamOneScoreText;
        this.teamTwoOversText = teamTwoOversText;
        this.teamTwoTestScore = teamTwoTestScore;
        this.teamTwoScoreText = teamTwoScoreText;
        this.battingShortName = battingShortName;
        this.bowlingShortName = bowlingShortName;
        this.formatText = formatText;
        this.matchStatus = matchStatus;
    }

    /**
     * Subclasses implement this to take a match model and reflect it in the views above; how a
     * null argument is handled is up to them.
     */
    public abstract void setLive(CWLive live);
}
