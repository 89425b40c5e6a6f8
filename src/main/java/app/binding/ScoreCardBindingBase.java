/*
 * Declares the shared shape of a scorecard binding. It holds a score model and a sessions model
 * plus final references to the views of a large scorecard screen: batsman, bowler and team-total
 * text views, session market rows, native ad views, radio buttons and groups, switches and ball
 * lists. A subclass collects the views and passes them all to the one constructor. After creating
 * the DataBindingBase, the constructor stores each argument in the field of the same name. Filling
 * the views is declared through two abstract methods, setScore() and bindSessions(), whose bodies
 * belong to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWScore;
import cricket.livescoreline.exchange.world777.model.CWSessions;
import databinding.DataBindingBase;


/**
 * Abstract, so only a subclass can be created. The class itself binds no data and leaves both
 * score and session binding to that subclass.
 */
public abstract class ScoreCardBindingBase extends DataBindingBase {
    /**
     * Public and not final, unlike the views. Nothing in this class assigns it, so it stays null
     * until other code sets it.
     */
    public CWScore score;
    /**
     * Like score, this is a mutable public field that this class never writes. bindSessions()
     * receives its data as a parameter instead.
     */
    public CWSessions sessions;
    /**
     * All view fields from here down are final and set once in the constructor, so a binding stays
     * tied to the same view objects for its whole life.
     */
    public final LinearLayout adsLayout;
    public final TextView ballx;
    public final TextView batsmanOneBalls;
    public final TextView batsmanOneFours;
    public final TextView batsmanOneName;
    public final TextView batsmanOneRun;
    public final TextView batsmanOneSixes;
    public final TextView batsmanOneStrikeRate;
    public final TextView batsmanTwoBalls;
    public final TextView batsmanTwoFours;
    public final TextView batsmanTwoName;
    public final TextView batsmanTwoRun;
    public final TextView batsmanTwoSixes;
    public final TextView batsmanTwoStrikeRate;
    /**
     * Batsman and bowler figures are individual TextViews, six per player, so code filling them
     * must set each one by name; there is no list to loop over.
     */
    public final TextView bowlerName;
    public final TextView bowlerEconomyRate;
    public final TextView bowlerMaidens;
    public final TextView bowlerOver;
    public final TextView bowlerRun;
    public final TextView bowlerWicket;
    public final TextView btnAde;
    public final TextView crr;
    public final RadioButton english;
    public final TextView economyHeader;
    public final TextView favouriteTeamName;
    public final RadioButton female;
    public final RadioButton hindi;
    /**
     * The class holds these lists but attaches no adapter or layout manager to them.
     */
    public final RecyclerView historySession1;
    public final RecyclerView historySession2;
    public final TextView infoMessage;
    public final TextView lblLast6Balls;
    public final TextView lblOver;
    public final TextView overReducedText;
    public final LinearLayout llRootSession;
    public final RelativeLayout llSettings;
    public final LottieAnimationView lottieAnimView;
    public final TextView maidensHeader;
    public final RadioButton male;
    /**
     * The three session rows are held as nine separate fields, a name and two market views per
     * row. Adding a row means adding a new field, a new constructor parameter and a new
     * assignment.
     */
    public final TextView sessionTeamOneName;
    public final TextView sessionTeamOneMarket2;
    public final TextView sessionTeamOneMarket1;
    public final TextView sessionTeamTwoName;
    public final TextView sessionTeamTwoMarket2;
    public final TextView sessionTeamTwoMarket1;
    public final TextView sessionTeamThreeName;
    public final TextView sessionTeamThreeMarket2;
    public final TextView sessionTeamThreeMarket1;
    public final TextView matchName;
    public final TextView matchType;
    public final CardView nativeAd;
    public final TextView nativeAdDesc;
    public final ImageView nativeAdImage;
    public final TextView nativeAdTitle;
    public final TextView oversHeader;
    public final TextView marketRateTwo;
    public final TextView marketRateOne;
    public final ProgressBar progressBar;
    public final RadioGroup radioGroup;
    public final RadioGroup radioGroupVoice;
    public final LinearLayout rootLast24Ball;
    public final LinearLayout rootLast6balls;
    public final RelativeLayout rootMarket;
    public final LinearLayout rootSettings;
    public final RelativeLayout rootTestBg;
    public final LinearLayout rootTestMarket;
    public final LinearLayout rootTestScore;
    public final TextView rrr;
    public final TextView runsNeeded;
    public final TextView runx;
    public final RecyclerView rvBalls;
    public final RecyclerView rvLast24Balls;
    public final TextView session1Text;
    public final TextView sessionOverText;
    public final LinearLayout sessionTeam1;
    public final LinearLayout sessionTeam2;
    public final TextView session2Text;
    /**
     * The three switches are only referenced here; this class sets no listener or checked state on
     * them.
     */
    public final SwitchCompat switchLiveLine;
    public final SwitchCompat switchMarketRate;
    public final SwitchCompat switchSession;
    public final ImageView team1Arrow;
    public final CircleImageView team1Flag;
    public final TextView teamOneOversText;
    public final TextView teamOneTestOvers;
    public final TextView teamOneScoreText;
    public final TextView teamOneTestScore;
    public final ImageView team1Toss;
    public final CircleImageView team2Flag;
    public final TextView teamTwoOversText;
    public final TextView teamTwoTestOvers;
    public final TextView teamTwoScoreText;
    public final TextView teamTwoTestScore;
    public final ImageView team2Toss;
    public final TextView battingShortName;
    public final TextView bowlingShortName;
    public final TextView powerplayText;
    public final TextView txtMessage;
    public final ImageView unmute;
    public final TextView whatsappText;

    /**
     * Parameters follow the field order, and most are TextView. A subclass that swaps two TextView
     * arguments still compiles but routes data into the wrong views.
     */
    public ScoreCardBindingBase(View root, LinearLayout adsLayout, TextView ballx, TextView batsmanOneBalls,
            TextView batsmanOneFours, TextView batsmanOneName, TextView batsmanOneRun, TextView batsmanOneSixes,
            TextView batsmanOneStrikeRate, TextView batsmanTwoBalls, TextView batsmanTwoFours, TextView batsmanTwoName,
            TextView batsmanTwoRun, TextView batsmanTwoSixes, TextView batsmanTwoStrikeRate, TextView bowlerName, TextView bowlerEconomyRate,
            TextView bowlerMaidens, TextView bowlerOver, TextView bowlerRun, TextView bowlerWicket, TextView btnAde,
            TextView crr, RadioButton english, TextView economyHeader, TextView favouriteTeamName,
            RadioButton female, RadioButton hindi, RecyclerView historySession1,
            RecyclerView historySession2, TextView infoMessage, TextView lblLast6Balls, TextView lblOver,
            TextView overReducedText, LinearLayout llRootSession, RelativeLayout llSettings,
            LottieAnimationView lottieAnimView, TextView maidensHeader, RadioButton male,
            TextView sessionTeamOneName, TextView sessionTeamOneMarket2, TextView sessionTeamOneMarket1, TextView sessionTeamTwoName,
            TextView sessionTeamTwoMarket2, TextView sessionTeamTwoMarket1, TextView sessionTeamThreeName, TextView sessionTeamThreeMarket2,
            TextView sessionTeamThreeMarket1, TextView matchName, TextView matchType, CardView nativeAd,
            TextView nativeAdDesc, ImageView nativeAdImage, TextView nativeAdTitle, TextView oversHeader,
            TextView marketRateTwo, TextView marketRateOne, ProgressBar progressBar, RadioGroup radioGroup,
            RadioGroup radioGroupVoice, LinearLayout rootLast24Ball, LinearLayout rootLast6balls, RelativeLayout rootMarket,
            LinearLayout rootSettings, RelativeLayout rootTestBg, LinearLayout rootTestMarket, LinearLayout rootTestScore,
            TextView rrr, TextView runsNeeded, TextView runx, RecyclerView rvBalls,
            RecyclerView rvLast24Balls, TextView session1Text, TextView sessionOverText, LinearLayout sessionTeam1,
            LinearLayout sessionTeam2, TextView session2Text, SwitchCompat switchLiveLine, SwitchCompat switchMarketRate,
            SwitchCompat switchSession, ImageView team1Arrow, CircleImageView team1Flag, TextView teamOneOversText,
            TextView teamOneTestOvers, TextView teamOneScoreText, TextView teamOneTestScore, ImageView team1Toss,
            CircleImageView team2Flag, TextView teamTwoOversText, TextView teamTwoTestOvers, TextView teamTwoScoreText,
            TextView teamTwoTestScore, ImageView team2Toss, TextView battingShortName, TextView bowlingShortName,
            TextView powerplayText, TextView txtMessage, ImageView unmute, TextView whatsappText) {
        // The DataBindingBase is built first, as Java requires, so none of the fields below is set
        // yet while that constructor runs. The three arguments are passed through unchanged.
        super(null, root, 0);
        // No argument is checked for null. A null view leaves its final field null for good, and
        // any later call on that field throws a NullPointerException.
        this.adsLayout = adsLayout;
        this.ballx = ballx;
        this.batsmanOneBalls = batsmanOneBalls;
        this.batsmanOneFours = batsmanOneFours;
        this.batsmanOneName = batsmanOneName;
        this.batsmanOneRun = batsmanOneRun;
        this.batsmanOneSixes = batsmanOneSixes;
        this.batsmanOneStrikeRate = batsmanOneStrikeRate;
        this.batsmanTwoBalls = batsmanTwoBalls;
        this.batsmanTwoFours = batsmanTwoFours;
        this.batsmanTwoName = batsmanTwoName;
        this.batsmanTwoRun = batsmanTwoRun;
        this.batsmanTwoSixes = batsmanTwoSixes;
        this.batsmanTwoStrikeRate = batsmanTwoStrikeRate;
        this.bowlerName = bowlerName;
        this.bowlerEconomyRate = bowlerEconomyRate;
        this.bowlerMaidens = bowlerMaidens;
        this.bowlerOver = bowlerOver;
        this.bowlerRun = bowlerRun;
        this.bowlerWicket = bowlerWicket;
        this.btnAde = btnAde;
        this.crr = crr;
        this.english = english;
        this.economyHeader = economyHeader;
        this.favouriteTeamName = favouriteTeamName;
        this.female = female;
        this.hindi = hindi;
        this.historySession1 = historySession1;
        this.historySession2 = historySession2;
        this.infoMessage = infoMessage;
        this.lblLast6Balls = lblLast6Balls;
        this.lblOver = lblOver;
        this.overReducedText = overReducedText;
        this.llRootSession = llRootSession;
        this.llSettings = llSettings;
        this.lottieAnimView = lottieAnimView;
        this.maidensHeader = maidensHeader;
        this.male = male;
        // These nine assignments fill the three session rows, in the order name, market 2, market
        // 1 for each row, matching the parameter order.
        this.sessionTeamOneName = sessionTeamOneName;
        this.sessionTeamOneMarket2 = sessionTeamOneMarket2;
        this.sessionTeamOneMarket1 = sessionTeamOneMarket1;
        this.sessionTeamTwoName = sessionTeamTwoName;
        this.sessionTeamTwoMarket2 = sessionTeamTwoMarket2;
        this.sessionTeamTwoMarket1 = sessionTeamTwoMarket1;
        this.sessionTeamThreeName = sessionTeamThreeName;
        this.sessionTeamThreeMarket2 = sessionTeamThreeMarket2;
        this.sessionTeamThreeMarket1 = sessionTeamThreeMarket1;
        this.matchName = matchName;
        this.matchType = matchType;
        this.nativeAd = nativeAd;
        this.nativeAdDesc = nativeAdDesc;
        this.nativeAdImage = nativeAdImage;
        this.nativeAdTitle = nativeAdTitle;
        this.oversHeader = oversHeader;
        this.marketRateTwo = marketRateTwo;
        this.marketRateOne = marketRateOne;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.radioGroupVoice = radioGroupVoice;
        this.rootLast24Ball = rootLast24Ball;
        this.rootLast6balls = rootLast6balls;
        this.rootMarket = rootMarket;
        this.rootSettings = rootSettings;
        this.rootTestBg = rootTestBg;
        this.rootTestMarket = rootTestMarket;
        this.rootTestScore = rootTestScore;
        this.rrr = rrr;
        this.runsNeeded = runsNeeded;
        this.runx = runx;
        this.rvBalls = rvBalls;
        this.rvLast24Balls = rvLast24Balls;
        this.session1Text = session1Text;
        this.sessionOverText = sessionOverText;
        this.sessionTeam1 = sessionTeam1;
        this.sessionTeam2 = sessionTeam2;
        this.session2Text = session2Text;
        // Each switch is stored as it was passed, and this code does not change its checked state.
        this.switchLiveLine = switchLiveLine;
        this.switchMarketRate = switchMarketRate;
        this.switchSession = switchSession;
        this.team1Arrow = team1Arrow;
        // Team 1 and team 2 each get a flag, overs, test overs, score, test score and toss view,
        // assigned in matching order. Team 2 has no counterpart to team1Arrow.
        this.team1Flag = team1Flag;
        this.teamOneOversText = teamOneOversText;
        this.teamOneTestOvers = teamOneTestOvers;
        this.teamOneScoreText = teamOneScoreText;
        this.teamOneTestScore = teamOneTestScore;
        this.team1Toss = team1Toss;
        this.team2Flag = team2Flag;
        this.teamTwoOversText = teamTwoOversText;
        this.teamTwoTestOvers = teamTwoTestOvers;
        this.teamTwoScoreText = teamTwoScoreText;
        this.teamTwoTestScore = teamTwoTestScore;
        this.team2Toss = team2Toss;
        this.battingShortName = battingShortName;
        this.bowlingShortName = bowlingShortName;
        this.powerplayText = powerplayText;
        this.txtMessage = txtMessage;
        this.unmute = unmute;
        // After this last assignment every final field is set, so setScore() and bindSessions()
        // can write to these views.
        this.whatsappText = whatsappText;
    }

    /**
     * Takes the session model as a parameter instead of reading the sessions field. The base class
     * gives no body, so each concrete binding decides how sessions are shown.
     */
    public abstract void bindSessions(CWSessions sessions);

    /** Sets the score shown by the batsmen, bowler and team-total views. */
    public abstract void setScore(CWScore score);
}
