package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.Last5Match;
import databinding.DataBindingBase;


/**
 * Abstract holder for the views of a past match row. mMatch is a plain field, and every view is
 * final and set once.
 */
public abstract class Last5MatchBaseBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int BINDING_VERSION = 0;
  public static final int NONE = 0;

  public Last5Match mMatch;

  public final TextView team1Name;

  public final TextView team1Result;

  public final LinearLayout resultsLayout1;

  public final LinearLayout resultsLayout2;

  public final CircleImageView team1Logo;

  public final TextView team2Name;

  public final CircleImageView team2Logo;

  public final TextView team2Result;

  /**
   * l1, l2 and circleImageView become resultsLayout1, resultsLayout2 and team1Logo. Both logo
   * parameters are CircleImageView, so swapping them compiles silently.
   */
  public Last5MatchBaseBinding(View root, TextView team1Name, TextView team1Result, LinearLayout l1,
      LinearLayout l2, CircleImageView circleImageView, TextView team2Name,
      CircleImageView team2Logo, TextView team2Result) {
    super(null, root, 0);
    this.team1Name = team1Name;
    this.team1Result = team1Result;
    this.resultsLayout1 = l1;
    this.resultsLayout2 = l2;

    this.team1Logo = circleImageView;
    this.team2Name = team2Name;
    this.team2Logo = team2Logo;
    this.team2Result = team2Result;

  }
}
