/*
 * Holds the views of a live score card and the CWLive in live. The views are a title, subtitle,
 * status and venue line, two market rate views, and for each team a logo, score and short name.
 * The constructor stores each view it receives and does nothing more. No code here reads live or
 * sets any text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import databinding.DataBindingBase;


public abstract class LiveScoreBaseBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int DEFAULT_INDEX = 0;
    public static final int NONE = 0;

    public CWLive live;

    public final TextView titleText;

    public final TextView subtitle;

    public final TextView statusText;

    public final TextView venueText;

    public final LinearLayout rootLayout;

    public final TextView marketRateOne;

    public final TextView marketRateTwo;

    public final CircleImageView team1Logo;

    public final TextView team1Score;

    public final TextView team1ShortName;

    public final CircleImageView team2Logo;

    public final TextView team2Score;
    public final TextView team2ShortName;

    /**
     * After the four text views and rootLayout, the order is the two market rates, then team 1's
     * logo, score and short name, then team 2's. Swapping two TextView arguments still compiles.
     */
    public LiveScoreBaseBinding(
            View root,
            TextView titleText,
            TextView subtitle,
            TextView statusText,

            TextView venueText,
            LinearLayout rootLayout,
            TextView marketRateOne,
            TextView marketRateTwo,
            CircleImageView team1Logo, TextView team1Score, TextView team1ShortName,
            CircleImageView team2Logo, TextView team2Score, TextView team2ShortName) {
        super(null, root, 0);
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.statusText = statusText;

        this.venueText = venueText;
        this.rootLayout = rootLayout;
        this.marketRateOne = marketRateOne;

        this.marketRateTwo = marketRateTwo;

        this.team1Logo = team1Logo;
        this.team1Score = team1Score;
        this.team1ShortName = team1ShortName;

        this.team2Logo = team2Logo;
        this.team2Score = team2Score;
        this.team2ShortName = team2ShortName;


    }
}
