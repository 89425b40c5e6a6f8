/*
 * Keeps the views of one recent-match card, two team logos and names, a timestamp, a venue and two
 * score layouts, plus the Last5Match it shows in mMatch. The constructor only stores the views it
 * is given. No code in this class reads mMatch or writes to the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.Last5Match;
import databinding.DataBindingBase;


public abstract class Last5MatchBaseBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int BINDING_VERSION = 0;
  public static final int NONE = 0;

  /**
   * Public and unguarded: this class has no setter or dirty flag for it, so assigning it changes
   * no view by itself.
   */
  public Last5Match mMatch;

  public final TextView timestampText;

  public final TextView venueText;

  public final LinearLayout testScoreLayout1;

  public final LinearLayout testScoreLayout2;

  public final CircleImageView team1Logo;

  public final TextView team1NameText;

  public final CircleImageView team2Logo;

  public final TextView team2NameText;

  /**
   * Both logo parameters are CircleImageView, so swapping them compiles silently.
   */
  public Last5MatchBaseBinding(View root, TextView timestampText, TextView venueText,
      LinearLayout testScoreLayout1, LinearLayout testScoreLayout2, CircleImageView team1Logo,
      TextView team1NameText, CircleImageView team2Logo, TextView team2NameText) {
    super(null, root, 0);
    this.timestampText = timestampText;
    this.venueText = venueText;
    this.testScoreLayout1 = testScoreLayout1;
    this.testScoreLayout2 = testScoreLayout2;

    this.team1Logo = team1Logo;
    this.team1NameText = team1NameText;
    this.team2Logo = team2Logo;
    this.team2NameText = team2NameText;

  }
}
