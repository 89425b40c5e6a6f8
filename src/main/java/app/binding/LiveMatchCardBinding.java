/*
 * Fills a live-match card from one CWLive: fourteen strings go into fourteen TextViews. These are
 * the match name, timestamp, format, result, both team names, and two score and two overs values
 * for each team. The constructor builds a 25-slot view array, passes ten views to the base class,
 * keeps ten score and name views of its own, clears tags, registers itself on the root and sets
 * bit 0x2. setLiveMatch sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the lock and, if either was set, rereads the match and writes every text view.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LiveMatchCardBinding extends LiveMatchBinding2 {
    /**
     * Ten ids are looked up directly and placed in slots 15 to 24. Slots 0 to 14 come from the
     * layout's binding tags, and mapBindings is asked for 25 slots in all.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rootMatchCard, 15);
        VIEW_IDS.put(R.id.line1, 16);
        VIEW_IDS.put(R.id.team1Flag, 17);
        VIEW_IDS.put(R.id.root_test_1, 18);
        VIEW_IDS.put(R.id.team2Flag, 19);
        VIEW_IDS.put(R.id.root_test_2, 20);
        VIEW_IDS.put(R.id.ll_favourits, 21);
        VIEW_IDS.put(R.id.line5, 22);
        VIEW_IDS.put(R.id.llVaneu, 23);
        VIEW_IDS.put(R.id.line6, 24);
    }

    /**
     * Bit 0x1 means a new match was set and bit 0x2 means a full refresh. The constructor replaces
     * the -1 start with 0x2.
     */
    public long dirtyFlags = -1L;

    public final TextView name;

    public final TextView overT2;

    public final TextView scoreT2Live;

    public final TextView overT2Live;

    public final TextView result;

    public final TextView scoreT1;

    public final TextView overT1;

    public final TextView scoreT1Live;

    public final TextView overT1Live;

    public final TextView scoreT2;

    public LiveMatchCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, VIEW_IDS));
    }

    // bindings holds the layout's views by index
    private LiveMatchCardBinding(View root, Object[] bindings) {
        // Base-class views come first. Slots 2 and 14 become timestamp and format, and slots 3 and
        // 8 become the two team labels. This class's own ten TextViews are then taken from slots
        // 1, 4 to 7 and 9 to 13.
        super(root,
                (TextView) bindings[2],
                (TextView) bindings[14],
                (TextView) bindings[23],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[20],
                (CircleImageView) bindings[17],
                (TextView) bindings[3],
                (CircleImageView) bindings[19],
                (TextView) bindings[8]

        );
        // Tags are cleared only on views that executeBindings() writes to; venue, the flags and the
        // layouts are left as they are.
        this.timestamp.setTag(null);
        this.format.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.overT2 = (TextView) bindings[10];
        this.overT2.setTag(null);
        this.scoreT2Live = (TextView) bindings[11];
        this.scoreT2Live.setTag(null);
        this.overT2Live = (TextView) bindings[12];
        this.overT2Live.setTag(null);
        this.result = (TextView) bindings[13];
        this.result.setTag(null);
        this.scoreT1 = (TextView) bindings[4];
        this.scoreT1.setTag(null);
        this.overT1 = (TextView) bindings[5];
        this.overT1.setTag(null);
        this.scoreT1Live = (TextView) bindings[6];
        this.scoreT1Live.setTag(null);
        this.overT1Live = (TextView) bindings[7];
        this.overT1Live.setTag(null);
        this.scoreT2 = (TextView) bindings[9];
        this.scoreT2.setTag(null);
        // Both team labels are base fields, and executeBindings() writes to them.
        this.team1Label.setTag(null);
        this.team2Label.setTag(null);
        // Lets code that has only the root view fetch this binding through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Inside the 0x3 mask, so the first pass writes all fourteen text views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // true while bindings are still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // pushes the live match values into the views
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the bits together means a setLiveMatch during this pass leaves a
            // new bit and causes another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CWLive cwLive = liveMatch;
        String scoreT1Live = null;
        String overT2 = null;
        String scoreT2 = null;
        String result = null;
        String team2Name = null;
        String scoreT2Live = null;
        String timeStampF = null;
        String overT2Live = null;
        String name = null;
        String overT1Live = null;
        String scoreT1 = null;
        String team1Name = null;
        String format = null;
        String overT1 = null;



        // With a null match all fourteen strings stay null, so every text view is given null
        // rather than keeping the previous match's values.
        if ((dirtyFlags & 0x3L) != 0) {


            if (cwLive != null) {
                // read CWLive.testScoreT1Live()
                scoreT1Live = cwLive.testScoreT1Live();
                // read CWLive.overT2F()
                overT2 = cwLive.overT2F();
                // read CWLive.scoreT2()
                scoreT2 = cwLive.scoreT2();
                result = cwLive.getResult();
                // Team 2's label takes getBosn and team 1's takes getBsn further down; swapping
                // the two calls would swap the labels.
                team2Name = cwLive.getBosn();
                // read CWLive.testScoreT2Live()
                scoreT2Live = cwLive.testScoreT2Live();
                // read CWLive.stimestamp()
                timeStampF = cwLive.stimestamp();
                // read CWLive.testOverT2Live()
                overT2Live = cwLive.testOverT2Live();
                name = cwLive.getName();
                // read CWLive.testOverT1Live()
                overT1Live = cwLive.testOverT1Live();
                // read CWLive.scoreT1()
                scoreT1 = cwLive.scoreT1();
                team1Name = cwLive.getBsn();
                // read CWLive.format()
                format = cwLive.format();
                // read CWLive.overT1F()
                overT1 = cwLive.overT1F();
            }
        }
        // timestamp, format and the two team labels are base-class fields written alongside this
        // class's ten views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timestamp, timeStampF);

            TextViewBindingAdapter.setText(this.format, format);

            TextViewBindingAdapter.setText(this.name, name);

            TextViewBindingAdapter.setText(this.overT2, overT2);

            TextViewBindingAdapter.setText(this.scoreT2Live, scoreT2Live);

            TextViewBindingAdapter.setText(this.overT2Live, overT2Live);

            TextViewBindingAdapter.setText(this.result, result);

            TextViewBindingAdapter.setText(this.scoreT1, scoreT1);

            TextViewBindingAdapter.setText(this.overT1, overT1);

            TextViewBindingAdapter.setText(this.scoreT1Live, scoreT1Live);

            TextViewBindingAdapter.setText(this.overT1Live, overT1Live);

            TextViewBindingAdapter.setText(this.scoreT2, scoreT2);

            TextViewBindingAdapter.setText(this.team1Label, team1Name);

            TextViewBindingAdapter.setText(this.team2Label, team2Name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1 with 0x2. Either bit makes the next pass reread liveMatch,
            // so the dropped bit costs nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound liveMatch and schedules a rebind of the views that show it. */
    public void setLiveMatch(CWLive value) {
        // The field is set before the bit, so the pass requested below reads the new match.
        this.liveMatch = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
