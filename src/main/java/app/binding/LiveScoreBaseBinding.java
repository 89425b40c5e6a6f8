package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import databinding.DataBindingBase;


/**
 * Abstract holder for the live score views. live is a plain mutable field, and each view is final
 * and assigned once.
 */
public abstract class LiveScoreBaseBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int DEFAULT_INDEX = 0;
    public static final int NONE = 0;

    public CWLive live;

    public final TextView titleText;

    public final TextView subtitle;

    public final TextView statusText;

    public final TextView timeText;

    public final LinearLayout rootLayout;

    public final TextView scoreText;

    public final TextView oversText;

    public final CircleImageView team1Logo;

    public final TextView team1Score;

    public final TextView team1Overs;

    public final CircleImageView team2Logo;

    public final TextView team2Score;
    public final TextView team2Overs;

    /**
     * The parameters follow field order in groups: the header texts, then rootLayout with the
     * score and overs texts, then each team as logo, score and overs. Neighbouring TextViews share
     * a type, so a swap compiles unnoticed.
     */
    public LiveScoreBaseBinding(
            View root,
            TextView titleText,
            TextView subtitle,
            TextView statusText,

            TextView timeText,
            LinearLayout rootLayout,
            TextView scoreText,
            TextView oversText,
            CircleImageView team1Logo, TextView team1Score, TextView team1Overs,
            CircleImageView team2Logo, TextView team2Score, TextView team2Overs) {
        super(null, root, 0);
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.statusText = statusText;

        this.timeText = timeText;
        this.rootLayout = rootLayout;
        this.scoreText = scoreText;

        this.oversText = oversText;

        this.team1Logo = team1Logo;
        this.team1Score = team1Score;
        this.team1Overs = team1Overs;

        this.team2Logo = team2Logo;
        this.team2Score = team2Score;
        this.team2Overs = team2Overs;


    }
}
