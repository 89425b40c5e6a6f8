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
    public final TextView inningsText;
    public final TextView statusText;
    public final View headerBgImage;
    public final View leftScoreBg;
    public final View matchBgImage;
    public final View rightScoreBg;
    public final View rootMarket;
    public final LinearLayout rootTest;
    public final View rootTestScore1;
    public final ImageView team1Arrow;
    public final ImageView team1Flag;
    public final ImageView team2Flag;
    public final LinearLayout teamTwoName;
    public final LinearLayout teamTwoStatus;
    public final TextView teamWithPower;
    /**
     * teamOneName and teamTwoTossCoin are CircleImageView while teamTwoName is a LinearLayout, so
     * go by the declared type, not the name.
     */
    public final CircleImageView teamOneName;
    public final TextView teamOneScore;
    public final TextView teamOneStatus;
    public final TextView teamTwoOvers;
    public final CircleImageView teamTwoTossCoin;
    public final TextView teamTwoStatus2;
    public final TextView teamTwoOversReverse;
    public final TextView txtV1ControllerText;
    public final TextView txtV2View;
    public final TextView txtLViewButton;
    public final TextView txtLViewButton2;
    public final TextView liveInfoText;
    public final TextView liveStatusText;
    public final TextView liveResultText;
    public CWLive live;

    /**
     * Parameter order differs from field order: rootTestScore1 comes before rootTest, and
     * teamOneName comes after teamOneStatus. Callers must follow the parameter order.
     */
    public LiveMatchBinding4(View root, TextView inningsText, TextView statusText, View headerBgImage, View leftScoreBg, View matchBgImage, View rightScoreBg, View rootMarket, View rootTestScore1, LinearLayout rootTest, ImageView team1Arrow, ImageView team1Flag, ImageView team2Flag, LinearLayout teamTwoName, LinearLayout teamTwoStatus, TextView teamWithPower, TextView teamOneScore, TextView teamOneStatus, CircleImageView teamOneName, TextView teamTwoOvers, TextView teamTwoStatus2, TextView teamTwoOversReverse, CircleImageView teamTwoTossCoin, TextView txtV1ControllerText, TextView txtV2View, TextView txtLViewButton, TextView txtLViewButton2, TextView liveInfoText, TextView liveStatusText, TextView liveResultText) {
        super(null, root, 0);
        this.inningsText = inningsText;
        this.statusText = statusText;
        this.headerBgImage = headerBgImage;
        this.leftScoreBg = leftScoreBg;
        this.matchBgImage = matchBgImage;
        this.rightScoreBg = rightScoreBg;
        this.rootMarket = rootMarket;
        this.rootTestScore1 = rootTestScore1;
        this.rootTest = rootTest;
        this.team1Arrow = team1Arrow;
        this.team1Flag = team1Flag;
        this.team2Flag = team2Flag;
        this.teamTwoName = teamTwoName;
        this.teamTwoStatus = teamTwoStatus;
        this.teamWithPower = teamWithPower;
        this.teamOneName = teamOneName;
        this.teamOneScore = teamOneScore;
        this.teamOneStatus = teamOneStatus;
        this.teamTwoOvers = teamTwoOvers;
        this.teamTwoTossCoin = teamTwoTossCoin;
        this.teamTwoStatus2 = teamTwoStatus2;
        this.teamTwoOversReverse = teamTwoOversReverse;
        this.txtV1ControllerText = txtV1ControllerText;
        this.txtV2View = txtV2View;
        this.txtLViewButton = txtLViewButton;
        this.txtLViewButton2 = txtLViewButton2;
        this.liveInfoText = liveInfoText;
        this.liveStatusText = liveStatusText;
        this.liveResultText = liveResultText;
    }

    /**
     * Implemented by a subclass; nothing in this class assigns the live field.
     */
    public abstract void setLive(CWLive live);
}
