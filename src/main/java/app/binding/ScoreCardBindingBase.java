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
 * Base for a score card binding. It holds one final reference per view, set once in the
 * constructor, and two public model fields that the constructor never sets.
 */
public abstract class ScoreCardBindingBase extends DataBindingBase {
    /**
     * This is assigned in the static block rather than at the declaration, so it is not a
     * compile-time constant. Other classes read the 0 at run time instead of inlining it, and that
     * read initializes this class first.
     */
    public static final int DEFAULT_VALUE;
    /**
     * The constructor never sets this, so it stays null until something assigns it. Readers must
     * allow for null.
     */
    public CWScore score;
    /**
     * Same null rule as score. bindSessions takes its model as a parameter, and this class never
     * writes this field itself.
     */
    public CWSessions sessions;
    /**
     * Every view field is public and final, so the views are exposed directly and cannot be
     * replaced later. A field is null only if the caller passed null, because nothing here checks.
     */
    public final LinearLayout rootLayout;
    public final TextView teamOneName;
    public final TextView teamTwoName;
    public final TextView teamOneScore;
    public final TextView teamTwoScore;
    public final TextView teamOneOvers;
    public final TextView teamTwoOvers;
    public final TextView teamOneStatus;
    public final TextView teamTwoStatus;
    public final TextView venueText;
    public final TextView seriesText;
    public final TextView matchTitle;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView resultText;
    public final TextView commentaryText;
    public final TextView oddsText;
    public final TextView marketText;
    public final TextView statusText;
    public final TextView inningsText;
    public final TextView runRateText;
    public final TextView reqRateText;
    public final RadioButton selectOneButton;
    public final TextView labelOneText;
    public final TextView labelTwoText;
    public final RadioButton selectTwoButton;
    public final RadioButton selectThreeButton;
    public final RecyclerView sessionList;
    public final RecyclerView marketList;
    public final TextView sessionTitleText;
    public final TextView sessionSubText;
    public final TextView sessionValueText;
    public final TextView sessionRateText;
    public final LinearLayout sessionContainer;
    public final RelativeLayout sessionPanel;
    public final LottieAnimationView loadingAnimation;
    public final TextView emptyText;
    public final RadioButton selectFourButton;
    public final TextView bidOneText;
    public final TextView bidTwoText;
    public final TextView bidThreeText;
    public final TextView bidFourText;
    public final TextView bidFiveText;
    public final TextView bidSixText;
    public final TextView layAmountOneText;
    public final TextView layAmountTwoText;
    public final TextView layAmountThreeText;
    public final TextView layAmountFourText;
    public final TextView layAmountFiveText;
    public final CardView infoCard;
    public final TextView infoText;
    public final ImageView infoIcon;
    public final TextView footerOneText;
    public final TextView footerTwoText;
    public final TextView footerThreeText;
    public final TextView footerFourText;
    public final ProgressBar progressBar;
    public final RadioGroup groupOne;
    public final RadioGroup groupTwo;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final RelativeLayout layoutThree;
    public final LinearLayout layoutFour;
    public final RelativeLayout layoutFive;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutSeven;
    public final TextView sessionOneText;
    public final TextView sessionTwoText;
    public final TextView sessionThreeText;
    public final RecyclerView sessionOneList;
    public final RecyclerView sessionTwoList;
    public final TextView sessionFourText;
    public final TextView sessionFiveText;
    public final LinearLayout layoutEight;
    public final LinearLayout layoutNine;
    public final TextView sessionSixText;
    public final SwitchCompat switchOne;
    public final SwitchCompat switchTwo;
    public final SwitchCompat switchThree;
    public final ImageView favIconOne;
    public final CircleImageView teamOneFlag;
    public final TextView nameOneText;
    public final TextView nameTwoText;
    public final TextView oddsOneText;
    public final TextView oddsTwoText;
    public final ImageView favIconTwo;
    public final CircleImageView teamTwoFlag;
    public final TextView rateOneText;
    public final TextView rateTwoText;
    public final TextView rateThreeText;
    public final TextView rateFourText;
    public final ImageView favIconThree;
    public final TextView marketOneText;
    public final TextView marketTwoText;
    public final TextView marketThreeText;
    public final TextView marketFourText;
    public final ImageView favIconFour;
    public final TextView marketFiveText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional and most share the type TextView. Swapping two of them still
     * compiles and silently binds the wrong view, so callers must keep this exact parameter order.
     */
    public ScoreCardBindingBase(View root, LinearLayout rootLayout, TextView teamOneName, TextView teamTwoName,
            TextView teamOneScore, TextView teamTwoScore, TextView teamOneOvers, TextView teamTwoOvers,
            TextView teamOneStatus, TextView teamTwoStatus, TextView venueText, TextView seriesText,
            TextView matchTitle, TextView timeText, TextView dateText, TextView resultText, TextView commentaryText,
            TextView oddsText, TextView marketText, TextView statusText, TextView inningsText, TextView runRateText,
            TextView reqRateText, RadioButton selectOneButton, TextView labelOneText, TextView labelTwoText,
            RadioButton selectTwoButton, RadioButton selectThreeButton, RecyclerView sessionList,
            RecyclerView marketList, TextView sessionTitleText, TextView sessionSubText, TextView sessionValueText,
            TextView sessionRateText, LinearLayout sessionContainer, RelativeLayout sessionPanel,
            LottieAnimationView loadingAnimation, TextView emptyText, RadioButton selectFourButton,
            TextView bidOneText, TextView bidTwoText, TextView bidThreeText, TextView bidFourText,
            TextView bidFiveText, TextView bidSixText, TextView layAmountOneText, TextView layAmountTwoText,
            TextView layAmountThreeText, TextView layAmountFourText, TextView layAmountFiveText, CardView infoCard,
            TextView infoText, ImageView infoIcon, TextView footerOneText, TextView footerTwoText,
            TextView footerThreeText, TextView footerFourText, ProgressBar progressBar, RadioGroup groupOne,
            RadioGroup groupTwo, LinearLayout layoutOne, LinearLayout layoutTwo, RelativeLayout layoutThree,
            LinearLayout layoutFour, RelativeLayout layoutFive, LinearLayout layoutSix, LinearLayout layoutSeven,
            TextView sessionOneText, TextView sessionTwoText, TextView sessionThreeText, RecyclerView sessionOneList,
            RecyclerView sessionTwoList, TextView sessionFourText, TextView sessionFiveText, LinearLayout layoutEight,
            LinearLayout layoutNine, TextView sessionSixText, SwitchCompat switchOne, SwitchCompat switchTwo,
            SwitchCompat switchThree, ImageView favIconOne, CircleImageView teamOneFlag, TextView nameOneText,
            TextView nameTwoText, TextView oddsOneText, TextView oddsTwoText, ImageView favIconTwo,
            CircleImageView teamTwoFlag, TextView rateOneText, TextView rateTwoText, TextView rateThreeText,
            TextView rateFourText, ImageView favIconThree, TextView marketOneText, TextView marketTwoText,
            TextView marketThreeText, TextView marketFourText, ImageView favIconFour, TextView marketFiveText) {
        // Java runs the superclass call before any assignment below, so no view field is set yet
        // while it executes.
        super(null, root, 0);
        // Each reference is stored exactly as given, with no null check. A view passed for two
        // parameters ends up under both names.
        this.rootLayout = rootLayout;
        this.teamOneName = teamOneName;
        this.teamTwoName = teamTwoName;
        this.teamOneScore = teamOneScore;
        this.teamTwoScore = teamTwoScore;
        this.teamOneOvers = teamOneOvers;
        this.teamTwoOvers = teamTwoOvers;
        this.teamOneStatus = teamOneStatus;
        this.teamTwoStatus = teamTwoStatus;
        this.venueText = venueText;
        this.seriesText = seriesText;
        this.matchTitle = matchTitle;
        this.timeText = timeText;
        this.dateText = dateText;
        this.resultText = resultText;
        this.commentaryText = commentaryText;
        this.oddsText = oddsText;
        this.marketText = marketText;
        this.statusText = statusText;
        this.inningsText = inningsText;
        this.runRateText = runRateText;
        this.reqRateText = reqRateText;
        this.selectOneButton = selectOneButton;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.selectTwoButton = selectTwoButton;
        this.selectThreeButton = selectThreeButton;
        this.sessionList = sessionList;
        this.marketList = marketList;
        this.sessionTitleText = sessionTitleText;
        this.sessionSubText = sessionSubText;
        this.sessionValueText = sessionValueText;
        this.sessionRateText = sessionRateText;
        this.sessionContainer = sessionContainer;
        this.sessionPanel = sessionPanel;
        this.loadingAnimation = loadingAnimation;
        this.emptyText = emptyText;
        this.selectFourButton = selectFourButton;
        this.bidOneText = bidOneText;
        this.bidTwoText = bidTwoText;
        this.bidThreeText = bidThreeText;
        this.bidFourText = bidFourText;
        this.bidFiveText = bidFiveText;
        this.bidSixText = bidSixText;
        this.layAmountOneText = layAmountOneText;
        this.layAmountTwoText = layAmountTwoText;
        this.layAmountThreeText = layAmountThreeText;
        this.layAmountFourText = layAmountFourText;
        this.layAmountFiveText = layAmountFiveText;
        this.infoCard = infoCard;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
        this.footerOneText = footerOneText;
        this.footerTwoText = footerTwoText;
        this.footerThreeText = footerThreeText;
        this.footerFourText = footerFourText;
        this.progressBar = progressBar;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.sessionOneText = sessionOneText;
        this.sessionTwoText = sessionTwoText;
        this.sessionThreeText = sessionThreeText;
        this.sessionOneList = sessionOneList;
        this.sessionTwoList = sessionTwoList;
        this.sessionFourText = sessionFourText;
        this.sessionFiveText = sessionFiveText;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.sessionSixText = sessionSixText;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.favIconOne = favIconOne;
        this.teamOneFlag = teamOneFlag;
        this.nameOneText = nameOneText;
        this.nameTwoText = nameTwoText;
        this.oddsOneText = oddsOneText;
        this.oddsTwoText = oddsTwoText;
        this.favIconTwo = favIconTwo;
        this.teamTwoFlag = teamTwoFlag;
        this.rateOneText = rateOneText;
        this.rateTwoText = rateTwoText;
        this.rateThreeText = rateThreeText;
        this.rateFourText = rateFourText;
        this.favIconThree = favIconThree;
        this.marketOneText = marketOneText;
        this.marketTwoText = marketTwoText;
        this.marketThreeText = marketThreeText;
        this.marketFourText = marketFourText;
        this.favIconFour = favIconFour;
        this.marketFiveText = marketFiveText;
    }

    /**
     * Subclasses supply all behaviour for binding a sessions model. That includes what happens on
     * a null argument, since the base defines none.
     */
    public abstract void bindSessions(CWSessions sessions);

    /** Sets the score shown by the batsmen, bowler and team-total views. */
    public abstract void setScore(CWScore score);
}
