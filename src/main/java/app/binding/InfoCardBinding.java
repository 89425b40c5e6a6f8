/*
 * Binds a CWInfoData to an inflated info card layout, writing four of its strings (head-to-head
 * text, match reference, third umpire and umpire) into TextViews. The public constructor has
 * mapBindings gather the layout's views into a 40-slot array, with viewIdToIndex giving the slots
 * for id-matched views, and hands them to InfoCardBaseBinding. A 64-bit dirty mask, guarded by the
 * object's own lock, links the calls. setInfo and invalidateAll set bits and call requestRebind.
 * executeBindings takes and clears the mask and, if a bit in 0x3 was set, reads mInfo and writes
 * the four views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.custom.CircleImageView;
import cricket.livescoreline.exchange.world777.model.CWInfoData;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class InfoCardBinding extends InfoCardBaseBinding {
  /**
   * Maps layout ids to slots 5 through 39 of the bindings array. Slots 0 to 4 hold the root layout
   * and the four text views that executeBindings writes, and no id here maps to them.
   */
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.root_info, 5);
    viewIdToIndex.put(R.id.team1Flag, 6);
    viewIdToIndex.put(R.id.toss1, 7);
    viewIdToIndex.put(R.id.team_name_1, 8);
    viewIdToIndex.put(R.id.team_name_2, 9);
    viewIdToIndex.put(R.id.team2Flag, 10);
    viewIdToIndex.put(R.id.toss2, 11);
    viewIdToIndex.put(R.id.toss, 12);
    viewIdToIndex.put(R.id.seriesName, 13);
    viewIdToIndex.put(R.id.match_name, 14);
    viewIdToIndex.put(R.id.date_time, 15);
    viewIdToIndex.put(R.id.veneue, 16);
    viewIdToIndex.put(R.id.team1Flagb, 17);
    viewIdToIndex.put(R.id.team_name_1b, 18);
    viewIdToIndex.put(R.id.team_name_2b, 19);
    viewIdToIndex.put(R.id.team2Flagb, 20);
    viewIdToIndex.put(R.id.root_finished, 21);
    viewIdToIndex.put(R.id.matchTypeBG_R, 22);
    viewIdToIndex.put(R.id.txtMatchType_F, 23);
    viewIdToIndex.put(R.id.rvSeriesFinished, 24);
    viewIdToIndex.put(R.id.banner_home, 25);
    viewIdToIndex.put(R.id.img_banner_home, 26);
    viewIdToIndex.put(R.id.lt1Image, 27);
    viewIdToIndex.put(R.id.lt1, 28);
    viewIdToIndex.put(R.id.rvTeamform1, 29);
    viewIdToIndex.put(R.id.lt1arrow, 30);
    viewIdToIndex.put(R.id.root1, 31);
    viewIdToIndex.put(R.id.lt1list, 32);
    viewIdToIndex.put(R.id.lt2Image, 33);
    viewIdToIndex.put(R.id.lt2, 34);
    viewIdToIndex.put(R.id.rvTeamform2, 35);
    viewIdToIndex.put(R.id.lt2arrow, 36);
    viewIdToIndex.put(R.id.root2, 37);
    viewIdToIndex.put(R.id.lt2list, 38);
    viewIdToIndex.put(R.id.noDataFoundView, 39);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports true until the constructor stores 0x2.
   */
  public long mDirtyFlags = -1;

  public final TextView headToHeadText;

  @SuppressWarnings({"unchecked", "UnusedDeclaration"})
  public InfoCardBinding(View root) {
    // 40 is one more than the largest index, 39, in viewIdToIndex, so every slot from 0 to 39 fits
    // in the array.
    this(root, mapBindings(root, 40, viewIdToIndex));
  }

  // views are looked up once and then handed to the base constructor
  private InfoCardBinding(View root, Object[] bindings) {
    super(root,
        (TextView) bindings[15],
        (TextView) bindings[28],
        (CircleImageView) bindings[27],
        (ImageView) bindings[30],
        (RecyclerView) bindings[32],
        (TextView) bindings[34],
        (CircleImageView) bindings[33],
        (ImageView) bindings[36],
        (RecyclerView) bindings[38],
        (TextView) bindings[14],
            (TextView) bindings[3],
            (View) bindings[31],
            (View) bindings[37],
            (RecyclerView) bindings[29],
            (RecyclerView) bindings[35],
            (TextView) bindings[13],
            (CircleImageView) bindings[6],
            (CircleImageView) bindings[17],
            (CircleImageView) bindings[10],
            (CircleImageView) bindings[20],
            (TextView) bindings[8],
            (TextView) bindings[18],
            (TextView) bindings[9],
            (TextView) bindings[19],
            (TextView) bindings[2],
            (TextView) bindings[12],
            (ImageView) bindings[7],
            (ImageView) bindings[11],
            (TextView) bindings[1],
            (TextView) bindings[16]
    );





    ((RelativeLayout) bindings[0]).setTag(null);
    // The base constructor has no parameter for headToHeadText, so this class takes it from slot 4
    // and keeps it itself.
    headToHeadText = (TextView) bindings[4];
    headToHeadText.setTag(null);
    matchReference.setTag(null);
    thirdUmpire.setTag(null);
    umpire.setTag(null);
    root.setTag(R.id.dataBinding, this);


    // This is written under the lock shared with executeBindings() and hasPendingBindings(). 0x2
    // lies inside the 0x3 mask, so the first pass writes the four views.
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
    // mInfo is read once, after the flags are taken. A setInfo that runs during this pass sets 0x1
    // again, which leads to another pass instead of being lost.
    CWInfoData info = mInfo;

    String headToHead = null;
    String matchReference = null;
    String thirdUmpire = null;
    String umpire = null;

    // Bit 0x1 comes from setInfo, and bit 0x2 from the constructor or invalidateAll; either bit
    // triggers the reads. Example: after setInfo(null) the mask is 0x1, 0x1 & 0x3 is 1, info is
    // null, so all four strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (info != null) {


        // read info.headtoheadconvert()
        headToHead = info.headtoheadconvert();
        // read info.match_ref
        matchReference = info.getMatch_ref();
        // read info.third_ump


        thirdUmpire = info.getThird_ump();
        // read info.umpire
        umpire = info.getUmpire();
      }

    }
    // The writes sit outside the null check, so a null info still passes null to setText for all
    // four views, clearing any text left by an earlier info.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(headToHeadText, headToHead);
      TextViewBindingAdapter.setText(this.matchReference, matchReference);
      TextViewBindingAdapter.setText(this.thirdUmpire, thirdUmpire);
      TextViewBindingAdapter.setText(this.umpire, umpire);
    }
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x2 instead of OR-ing it in. The result still passes the 0x3
            // test, so the next pass rereads every field shown from mInfo.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound mInfo and schedules a rebind of the views that show it. */
    public void setInfo(CWInfoData value) {
        this.mInfo = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
