/*
 * Shows one batsman's scorecard line by copying seven strings from a CWBatorder into seven
 * TextViews. The constructor maps the layout's views, clears their tags, registers itself on the
 * root and sets bit 0x2. setBatsman sets bit 0x1 and invalidateAll sets 0x2, and each then asks
 * for a rebind. executeBindings takes and zeroes the bits under the object lock and, if either bit
 * was set, reads the batsman and writes every view. hasPendingBindings reports whether any bit is
 * still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWBatorder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BatsmanScoreBinding extends BatsmanBaseBinding {
    /**
     * Only the view with id viewBatsman is looked up by id, and it lands in slot 8. mapBindings
     * below is asked for 9 slots, so the indices run from 0 to 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.viewBatsman, 8);
    }

    /**
     * Bit 0x1 marks a new batsman and bit 0x2 a full refresh. The constructor overwrites the -1
     * start with 0x2 before anything reads it.
     */
    public long dirtyFlags = -1L;


    public BatsmanScoreBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
    }

    // bindings holds the layout's views by index
    private BatsmanScoreBinding(View root, Object[] bindings) {
        super(root,
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[6],

                (View) bindings[8]

        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags are cleared only on views that executeBindings() writes to; viewBatsman is left
        // untouched.
        tvFours.setTag(null);
        tvSixes.setTag(null);
        tvBalls.setTag(null);
        tvName.setTag(null);
        tvOut.setTag(null);
        tvRuns.setTag(null);
        tvStrikeRate.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so code that holds only
        // the view can get the binding back.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // 0x2 lies inside the 0x3 mask used in executeBindings(), so the first pass writes
            // every view (0x2 & 0x3 = 2).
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

    // pushes the batsman's values into the views
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setBatsman that lands while the views
            // are being written sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CWBatorder cwBatorder = batsman;
        String sixes = null;
        String name = null;
        String strikeRate = null;
        String out = null;
        String runs = null;
        String balls = null;
        String fours = null;



        // Either bit passes the 0x3 mask. With a null batsman all seven strings stay null, and
        // null is written to every view in place of what was shown.
        if ((dirtyFlags & 0x3L) != 0) {


            if (cwBatorder != null) {
                sixes = cwBatorder.getSixes();
                name = cwBatorder.getSname();
                strikeRate = cwBatorder.getStrike_rate();
                // read cwBatorder.outStr()
                out = cwBatorder.outStr();
                runs = cwBatorder.getRuns();
                balls = cwBatorder.getBalls();
                fours = cwBatorder.getFours();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvFours, fours);

            TextViewBindingAdapter.setText(this.tvSixes, sixes);

            TextViewBindingAdapter.setText(this.tvBalls, balls);

            TextViewBindingAdapter.setText(this.tvName, name);

            TextViewBindingAdapter.setText(this.tvOut, out);

            TextViewBindingAdapter.setText(this.tvRuns, runs);

            TextViewBindingAdapter.setText(this.tvStrikeRate, strikeRate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, since
            // either bit makes executeBindings read the current batsman.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound batsman and schedules a rebind of the views that show it. */
    public void setBatsman(CWBatorder value) {
        // The field is written before the flag, so the pass this call requests sees the new
        // batsman.
        this.batsman = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
