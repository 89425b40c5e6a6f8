/*
 * Turns a CWLive into the text of a live match card. The public constructor builds a 32-slot view
 * array through mapBindings, passes eighteen of the slots to LiveMatchBaseBinding and keeps three
 * more itself, then sets the dirty mask and requests a first rebind. setLive and invalidateAll set
 * bits in mDirtyFlags under the object lock. executeBindings snapshots and clears that mask, reads
 * fifteen strings from live when a bit in 0x3 is set, and writes them into fifteen text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWLive;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Reads the strings from live and passes each, with its view, to TextViewBindingAdapter.setText. The extra
 * views matchName, testOvers2 and testScore1 exist only in this subclass.
 */
public final class LiveMatchCardBinding2 extends LiveMatchBaseBinding {
  /**
   * Ids map to slots 16 through 31. Slots 1 to 15 are the text views written in executeBindings,
   * and slot 0 is the root RelativeLayout; none of these are listed here.
   */
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.rootMatchCard, 16);
    viewIdToIndex.put(R.id.line1, 17);
    viewIdToIndex.put(R.id.line2, 18);
    viewIdToIndex.put(R.id.line3, 19);
    viewIdToIndex.put(R.id.matchDevider, 20);
    viewIdToIndex.put(R.id.rootTestScore1, 21);
    viewIdToIndex.put(R.id.root_team_1_flags, 22);
    viewIdToIndex.put(R.id.team1Flag, 23);
    viewIdToIndex.put(R.id.rootTestScore2, 24);
    viewIdToIndex.put(R.id.root_team_2_flags, 25);
    viewIdToIndex.put(R.id.team2Flag, 26);
    viewIdToIndex.put(R.id.line4, 27);
    viewIdToIndex.put(R.id.ll_favourits, 28);
    viewIdToIndex.put(R.id.line5, 29);
    viewIdToIndex.put(R.id.llVaneu, 30);
    viewIdToIndex.put(R.id.line6, 31);
  }


  /**
   * -1 sets every bit, so hasPendingBindings() reports true until the constructor stores 0x2.
   */
  public long mDirtyFlags = -1;

  public final TextView matchName;

  public final TextView testOvers2;

  public final TextView testScore1;

  @SuppressWarnings({"unchecked", "UnusedDeclaration"})
  public LiveMatchCardBinding2(View root) {
    // 32 is one more than the highest index, 31, in viewIdToIndex.
    this(root, mapBindings(root, 32, viewIdToIndex));
  }

  // views are looked up once and then handed to the base constructor
  private LiveMatchCardBinding2(View root, Object[] bindings) {
    // The slots follow LiveMatchBaseBinding's parameter list, not slot order. For example, overs1
    // is slot 3, testOvers1 is slot 5 and score1 is slot 2.
    super(root, (TextView) bindings[12],
        (TextView) bindings[15],
            (TextView) bindings[30],
        (LinearLayout) bindings[16],
        (LinearLayout) bindings[21],
        (LinearLayout) bindings[24],
            (TextView) bindings[13],
            (TextView) bindings[14],
            (CircleImageView) bindings[23],
            (TextView) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[2],
            (CircleImageView) bindings[26],
        (TextView) bindings[8],
            (TextView) bindings[9],
            (TextView) bindings[7],
            (TextView) bindings[6],
            (TextView) bindings[11]

    );

    // Tags are cleared on the fifteen views that executeBindings writes and on the root layout.
    // venue, the three LinearLayouts and the two flags are left as they are.
    favourit.setTag(null);
    format.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // The base constructor has no parameters for these three views, so they are taken here from
    // slots 1, 10 and 4.
    matchName = (TextView) bindings[1];
    matchName.setTag(null);
    testOvers2 = (TextView) bindings[10];
    testOvers2.setTag(null);
    testScore1 = (TextView) bindings[4];
        testScore1.setTag(null);


    marketRateOne.setTag(null);
    marketRateTwo.setTag(null);
    overs1.setTag(null);
    testOvers1.setTag(null);
    score1.setTag(null);
    overs2.setTag(null);
    testScore2.setTag(null);
    score2.setTag(null);
    team1ShortName.setTag(null);
    team2ShortName.setTag(null);
    root.setTag(R.id.dataBinding, this);


    // This is written under the same lock that executeBindings() and hasPendingBindings() use. 0x2
    // falls inside the 0x3 mask tested in executeBindings(), so the first pass writes all fifteen
    // views even while live is still null.
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }


  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String favourite = null;

    String testScoreT1 = null;
    String testOverT2 = null;

    String bsn = null;



    String testScoreT2 = null;

    String testOverT1 = null;

    String bosn = null;

    String scoreT1 = null;

    String liveMatchType = null;

    String scoreT2 = null;

    String overT1 = null;

    String m1 = null;

    String m2 = null;

    String overT2 = null;

    String name = null;
    CWLive live = this.live;
    // Example: setLive(x) on a clear mask gives 0x1, and 0x1 & 0x3 = 1, so the fifteen getters on
    // x run. setLive(null) passes the same mask test but skips the getters.
    if ((dirtyFlags & 0x3L) != 0 && live != null) {


      testScoreT1 = live.testScoreT1Live();

      testOverT2 = live.testOverT2Live();
      bsn = live.getBsn();

      testScoreT2 = live.testScoreT2Live();

      testOverT1 = live.testOverT1Live();

      bosn = live.getBosn();

      scoreT1 = live.scoreT1();

      favourite = live.favourit();



      liveMatchType = live.format();
      scoreT2 = live.scoreT2();


      overT1 = live.overT1();
     overT2=live.overT2();


      m1 = live.getM1();


      m2 = live.getM2();


      name = live.getName();


    }



    // This test checks only the mask, not live. So after setLive(null), all fifteen setText calls
    // receive null and clear what an earlier CWLive left.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(favourit, favourite);
      TextViewBindingAdapter.setText(format, liveMatchType);
      TextViewBindingAdapter.setText(matchName, name);
      TextViewBindingAdapter.setText(testOvers2, testOverT2);
      TextViewBindingAdapter.setText(testScore1, testScoreT1);
            TextViewBindingAdapter.setText(marketRateOne, m1);
            TextViewBindingAdapter.setText(marketRateTwo, m2);
            TextViewBindingAdapter.setText(overs1, overT1);
            TextViewBindingAdapter.setText(testOvers1, testOverT1);
            TextViewBindingAdapter.setText(score1, scoreT1);
            TextViewBindingAdapter.setText(overs2, overT2);
            TextViewBindingAdapter.setText(testScore2, testScoreT2);
            TextViewBindingAdapter.setText(score2, scoreT2);
            TextViewBindingAdapter.setText(team1ShortName, bsn);
            TextViewBindingAdapter.setText(team2ShortName, bosn);

    }
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask with 0x2, dropping any pending 0x1 from setLive. This changes
            // nothing, because executeBindings tests only the combined 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound live and schedules a rebind of the views that show it. */
    public void setLive(CWLive value) {
        this.live = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
