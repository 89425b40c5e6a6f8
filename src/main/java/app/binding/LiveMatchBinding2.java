/*
 * Abstract base for a live-match card that holds the card's views and the CWLive shown in them.
 * The views are the timestamp, format and venue texts, the card layout, two score layouts, and
 * each team's flag and label. It binds nothing itself; the root goes to DataBindingBase together
 * with null and 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import databinding.DataBindingBase;

public abstract class LiveMatchBinding2 extends DataBindingBase {
    public static final int DEFAULT_ID = 0;

    /**
     * Not final and not set here. LiveMatchCardBinding assigns it in setLiveMatch and reads it in
     * executeBindings.
     */
    public CWLive liveMatch;

    public final TextView format;

    public final LinearLayout llMatchCard;

    public final LinearLayout testScoreLayout1;

    public final CircleImageView team1Flag;

    public final TextView team1Label;

    public final LinearLayout testScoreLayout2;

    public final CircleImageView team2Flag;

    public final TextView team2Label;

    public final TextView timestamp;

    public final TextView venue;

    public LiveMatchBinding2(View root, TextView timestamp, TextView format, TextView venue, LinearLayout llMatchCard,
            LinearLayout testScoreLayout1, LinearLayout testScoreLayout2, CircleImageView team1Flag, TextView team1Label, CircleImageView team2Flag, TextView team2Label) {
        super(null, root, 0);
        this.timestamp = timestamp;
        this.format = format;
        this.venue = venue;
        this.llMatchCard = llMatchCard;
        this.testScoreLayout1 = testScoreLayout1;
        this.testScoreLayout2 = testScoreLayout2;
        this.team1Flag = team1Flag;
        this.team1Label = team1Label;
        this.team2Flag = team2Flag;
        this.team2Label = team2Label;
    }

}
