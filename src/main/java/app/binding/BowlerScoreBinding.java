/*
 * Shows one bowler's figures by copying six strings from a CWBowlorder (name, overs, maiden overs,
 * runs, wickets and economy) into six TextViews. Bit 0x1 comes from setBowler and bit 0x2 from
 * invalidateAll and the constructor. executeBindings takes and clears both bits under the lock
 * and, if either was set, rereads the bowler and writes all six views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWBowlorder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BowlerScoreBinding extends BowlerBaseBinding {
    public long dirtyFlags = -1L;


    public BowlerScoreBinding(View root) {
        // No id map is passed, so all 7 slots come from the layout's binding tags. Slot 0 is the
        // root LinearLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    // bindings holds the layout's views by index
    private BowlerScoreBinding(View root, Object[] bindings) {
        super(root,
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5]

        );
        ((LinearLayout) bindings[0]).setTag(null);
        // All six value views have their tags cleared, matching the six views written in
        // executeBindings().
        tvName.setTag(null);
        tvEconomy.setTag(null);
        tvMaidens.setTag(null);
        tvOvers.setTag(null);
        tvRuns.setTag(null);
        tvWickets.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the first executeBindings writes all six views.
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

    // pushes the bowler's values into the views
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits together lets a setBowler that arrives mid-pass set a
            // new bit, which leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CWBowlorder cwBowlorder = bowler;
        String runs = null;
        String wickets = null;
        String name = null;
        String economy = null;
        String maidenOvers = null;
        String overs = null;



        // With a null bowler all six strings stay null, and null is written to each view.
        if ((dirtyFlags & 0x3L) != 0) {


            if (cwBowlorder != null) {
                runs = cwBowlorder.getRuns();
                wickets = cwBowlorder.getWickets();
                name = cwBowlorder.getSname();
                economy = cwBowlorder.getEconomy();
                maidenOvers = cwBowlorder.getMaiden_overs();
                overs = cwBowlorder.getOvers();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, name);

            TextViewBindingAdapter.setText(this.tvEconomy, economy);

            TextViewBindingAdapter.setText(this.tvMaidens, maidenOvers);

            TextViewBindingAdapter.setText(this.tvOvers, overs);

            TextViewBindingAdapter.setText(this.tvRuns, runs);

            TextViewBindingAdapter.setText(this.tvWickets, wickets);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound bowler and schedules a rebind of the views that show it. */
    public void setBowler(CWBowlorder value) {
        // Assigned before the flag is set, so the requested pass reads this bowler.
        this.bowler = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
