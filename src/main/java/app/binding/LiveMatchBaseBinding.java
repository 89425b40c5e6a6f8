/*
 * Stores the views of a live match card together with the CWLive they show. These are team flags
 * and short names, the score and overs for each side, extra testScore and testOvers views, market
 * rates, format, venue and a favourite label. The constructor only assigns fields; a subclass such
 * as LiveMatchCardBinding2 supplies the views and writes them from live. The constructor takes its
 * parameters in an order that differs from the field order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import databinding.DataBindingBase;


public abstract class LiveMatchBaseBinding extends DataBindingBase {
  public static final int NONE = 0;

  public CWLive live;

  public final TextView favourit;

  public final TextView format;

  public final LinearLayout matchCardLayout;

  public final LinearLayout testScore1Root;

  public final LinearLayout testScore2Root;

  public final TextView marketRateOne;

  public final TextView marketRateTwo;

  public final CircleImageView team1Flag;

  public final TextView score1;

  public final TextView overs1;

  public final TextView testOvers1;

  public final CircleImageView team2Flag;

  public final TextView score2;

  public final TextView overs2;

  public final TextView testScore2;

  public final TextView venue;

  public final TextView team2ShortName;

  public final TextView team1ShortName;

  /**
   * For team 1 the order runs overs1, testOvers1, score1, and for team 2 it runs overs2,
   * testScore2, score2. All of these are TextViews, so a caller that swaps two of them still
   * compiles and shows the wrong text.
   */
  public LiveMatchBaseBinding(View root, TextView favourit, TextView format, TextView venue,
      LinearLayout matchCardLayout, LinearLayout testScore1Root, LinearLayout testScore2Root,
      TextView marketRateOne, TextView marketRateTwo, CircleImageView team1Flag, TextView overs1,
      TextView testOvers1, TextView score1, CircleImageView team2Flag, TextView overs2,
      TextView testScore2, TextView score2, TextView team1ShortName, TextView team2ShortName) {
    super(null, root, 0);
    this.favourit = favourit;
    this.format = format;
    this.venue = venue;
    this.matchCardLayout = matchCardLayout;
    this.testScore1Root = testScore1Root;
    this.testScore2Root = testScore2Root;
    this.marketRateOne = marketRateOne;
    this.marketRateTwo =
        marketRateTwo;
    this.team1Flag =
        team1Flag;
    this.overs1 = overs1;

        this.testOvers1 =
        testOvers1;
    this.score1 = score1;
    this.team2Flag = team2Flag;
    this.overs2 =
        overs2;
    this.testScore2 = testScore2;

        this.score2 =
        score2;
    this.team1ShortName = team1ShortName;
this.team2ShortName=team2ShortName;

  }
}
