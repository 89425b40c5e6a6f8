/*
 * Fills a ball-by-ball row's seven text views from the ball model held in the superclass field
 * ball. The constructor maps the inflated views into one array, hands most of them to the
 * superclass and sets bit 0x2. setBall stores a model and sets bit 0x1, and invalidateAll resets
 * the flags to 0x2. executeBindings takes and clears the bits under the object lock and, if either
 * bit is set, reads every string from the model and then writes all seven views.
 * hasPendingBindings reports true while any bit is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cricket.livescoreline.exchange.world777.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class BallByBallBinding extends ItemOverBallBinding  {

    /**
     * Maps layout ids to slots 8 to 13 of the array that mapBindings returns. Slot 0 is the root
     * and slots 1 to 7 come from views tagged for binding, so the size 14 passed below must stay
     * one above the largest slot here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tvTime, 8);
        VIEW_IDS.put(R.id.tvOver, 9);
        VIEW_IDS.put(R.id.tvTeamName, 10);
        VIEW_IDS.put(R.id.testly, 11);
        VIEW_IDS.put(R.id.tvOverName, 12);
        VIEW_IDS.put(R.id.divider, 13);
    }
    // views
    @NonNull
    public final TextView bsnText;

    public BallByBallBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, VIEW_IDS));
    }
    private BallByBallBinding(View root, Object[] bindings) {
        // The superclass receives slots 2 to 12 in its own parameter order, which is not slot
        // order, so each slot's view in the layout must keep the type of its cast or the cast
        // throws.
        super(root, (RelativeLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // bsnText is the one view this class stores itself; its slot 1 comes from a binding tag,
        // which is cleared next like the tags of the other bound texts so the tag string is not
        // left on the view.
        this.bsnText = (TextView) bindings[1];
        this.bsnText.setTag(null);
        this.messageText.setTag(null);
        this.m1Text.setTag(null);
        this.session1Text.setTag(null);
        this.m2Text.setTag(null);
        this.session2Text.setTag(null);
        this.scoreText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data-binding library
        // looks to find the binding that belongs to a view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones field value. 0x2 falls inside the 0x3 mask, so the first
                // executeBindings() fills every view.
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
        // Reading and clearing in one locked step means a setBall that races with this pass either
        // lands before the read and is handled now, or sets its bit afterwards and is handled by
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        java.lang.String modelSession2 = null;
        java.lang.String modelM1 = null;
        java.lang.String modelSession1 = null;
        java.lang.String modelBsn = null;
        java.lang.String modelM2 = null;
        java.lang.String modelScore = null;
        // The field is read once into a local so every getter below works on the same model, even
        // if setBall swaps it during the pass.
        cricket.livescoreline.exchange.world777.model.CWBallByBallDataModel model = ball;

        // Mask 0x3 covers both bits. Example: after setBall alone the flags are 0x1, and 0x1 & 0x3
        // = 1, so all reads run; after a pass with no change since, the flags are 0 and no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every string stays null, so the block below writes null and
            // empties all seven views.
            if (model != null) {
                // read model.message()
                modelMessage = model.message();
                // read model.session_2
                modelSession2 = model.getSession_2();
                // read model.m1
                modelM1 = model.getM1();
                // read model.session_1
                modelSession1 = model.getSession_1();
                // read model.bsn
                modelBsn = model.getBsn();
                // read model.m2
                modelM2 = model.getM2();
                // read model.score()
                modelScore = model.score();
            }
        }
        // Uses the same mask as the read block, so a view is only written in a pass that has just
        // read its value.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.m1Text, modelM1);
            TextViewBindingAdapter.setText(this.bsnText, modelBsn);
            TextViewBindingAdapter.setText(this.m2Text, modelM2);
            TextViewBindingAdapter.setText(this.messageText, modelMessage);
            TextViewBindingAdapter.setText(this.session1Text, modelSession1);
            TextViewBindingAdapter.setText(this.session2Text, modelSession2);
            TextViewBindingAdapter.setText(this.scoreText, modelScore);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment can drop a pending 0x1; nothing is lost because 0x2 also lies
            // inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound ball and schedules a rebind of the views that show it. */
    public void setBall(cricket.livescoreline.exchange.world777.model.CWBallByBallDataModel value) {
        this.ball = value;
        synchronized(this) {
            // OR keeps the initial bit 0x2 if no pass has run since the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
