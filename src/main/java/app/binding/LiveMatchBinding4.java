package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;

import databinding.DataBindingBase;

/**
 * Abstract binding for the live match layout. It holds only view references and the CWLive model;
 * a subclass does the binding.
 */
public abstract class LiveMatchBinding4 extends DataBindingBase {
    public static final int DEFAULT_INDEX = 0;
    public static final int BINDING_VERSION = 0;
    public final TextView inningsTitle;
    public final TextView statusText;
    public final View topDivider;
    public final View bottomDivider;
    public final View leftPanel;
    public final View rightPanel;
    public final View scoreBackground;
    public final LinearLayout teamRow;
    public final View scoreOverlay;
    public final ImageView teamOneFlag;
    public final ImageView teamTwoFlag;
    public final ImageView teamFlag;
    public final LinearLayout sessionRow;
    public final LinearLayout sessionPanel;
    public final TextView teamOneName;
    /**
     * teamOneFlag, teamTwoFlag and teamFlag hold the divider and background images, not the logos, so
     * go by the declared type, not the name.
     */
    public final CircleImageView teamOneLogo;
    public final TextView teamTwoName;
    public final TextView teamScore;
    public final TextView teamOneRuns;
    public final CircleImageView teamTwoLogo;
    public final TextView teamOneOvers;
    public final TextView teamTwoRuns;
    public final TextView teamTwoOvers;
    public final TextView runRate;
    public final TextView requiredRate;
    public final TextView partnershipText;
    public final TextView bowlerText;
    public final TextView batsmanText;
    public final TextView matchStatus;
    public CWLive liveData;

    /**
     * Parameter order differs from field order: scoreOverlay comes before teamRow, and
     * teamOneLogo comes after teamScore. Callers must follow the parameter order.
     */
    public LiveMatchBinding4(View root, TextView inningsTitle, TextView statusText, View topDivider, View bottomDivider, View leftPanel, View rightPanel, View scoreBackground, View scoreOverlay, LinearLayout teamRow, ImageView teamOneFlag, ImageView teamTwoFlag, ImageView teamFlag, LinearLayout sessionRow, LinearLayout sessionPanel, TextView teamOneName, TextView teamTwoName, TextView teamScore, CircleImageView teamOneLogo, TextView teamOneRuns, TextView teamOneOvers, TextView teamTwoRuns, CircleImageView teamTwoLogo, TextView teamTwoOvers, TextView runRate, TextView requiredRate, TextView partnershipText, TextView bowlerText, TextView batsmanText, TextView matchStatus) {
        super(null, root, 0);
        this.inningsTitle = inningsTitle;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.scoreBackground = scoreBackground;
        this.scoreOverlay = scoreOverlay;
        this.teamRow = teamRow;
        this.teamOneFlag = teamOneFlag;
        this.teamTwoFlag = teamTwoFlag;
        this.teamFlag = teamFlag;
        this.sessionRow = sessionRow;
        this.sessionPanel = sessionPanel;
        this.teamOneName = teamOneName;
        this.teamOneLogo = teamOneLogo;
        this.teamTwoName = teamTwoName;
        this.teamScore = teamScore;
        this.teamOneRuns = teamOneRuns;
        this.teamTwoLogo = teamTwoLogo;
        this.teamOneOvers = teamOneOvers;
        this.teamTwoRuns = teamTwoRuns;
        this.teamTwoOvers = teamTwoOvers;
        this.runRate = runRate;
        this.requiredRate = requiredRate;
        this.partnershipText = partnershipText;
        this.bowlerText = bowlerText;
        this.batsmanText = batsmanText;
        this.matchStatus = matchStatus;
    }

    /**
     * Implemented by a subclass; nothing in this class assigns the live field.
     */
    public abstract void setLive(CWLive live);
}
