/*
 * Shows a partnership's score and two player names in three TextViews. setPartnership stores the
 * model and sets bit 0x1, while the constructor and invalidateAll set 0x2. executeBindings clears
 * the bits under the object lock and, if either was set, reads the three strings and writes them
 * together.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cricket.livescoreline.exchange.world777.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class PartnershipBinding extends PartnershipBaseBinding  {

    public PartnershipBinding(@NonNull View root) {
        // No id map is passed, so slots 1 to 3 must each come from a binding tag in the layout;
        // slot 0 is the root.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }
    private PartnershipBinding(View root, Object[] bindings) {
        // Slot 2 is the score text and slots 1 and 3 are the first and second player texts.
        super(root, (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.scoreText.setTag(null);
        this.player1Text.setTag(null);
        this.player2Text.setTag(null);
        // Stores this binding on the root under the data-binding id so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones field value with the initial bit, which lies in the 0x3
                // mask, so the first pass fills all three texts.
                mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Capture and clear happen together, so a setter that runs after this keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelP1name = null;
        // Read once so the three getters see one model even if setPartnership runs during the
        // pass.
        cricket.livescoreline.exchange.world777.model.CWPartnership Partnership = partnership;
        java.lang.String modelP2name = null;
        java.lang.String modelScore = null;

        // 0x3 covers the setter bit and the initial bit; a null partnership leaves all three
        // strings null, and the views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Partnership != null) {
                // read Partnership.p1name
                modelP1name = Partnership.getP1name();
                // read Partnership.p2name
                modelP2name = Partnership.getP2name();
                // read Partnership.score()
                modelScore = Partnership.score();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, modelScore);
            TextViewBindingAdapter.setText(this.player1Text, modelP1name);
            TextViewBindingAdapter.setText(this.player2Text, modelP2name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing a pending 0x1 loses nothing, since 0x2 triggers the same full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound partnership and schedules a rebind of the views that show it. */
    public void setPartnership(cricket.livescoreline.exchange.world777.model.CWPartnership value) {
        this.partnership = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
