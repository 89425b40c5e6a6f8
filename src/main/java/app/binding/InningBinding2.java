/*
 * Shows a CWInning's sopnInning string in matchOversText and its sspassInning string in
 * matchRunsText. The constructor gets a four-slot view array from mapBindings, clears the view
 * tags, tags the root with this binding, marks a full refresh and requests a rebind. setInning
 * stores the model, raises bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags under the lock and writes both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cricket.livescoreline.exchange.world777.model.CWInning;

import databinding.DataBindingBase;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a CWInning's two strings to matchOversText and matchRunsText.
 */
public final class InningBinding2 extends InningBinding {
    /**
     * Maps a layout view id to its slot in the array from mapBindings. Only session is listed, at
     * slot 3 of 4.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Bit 0x1 marks a new inning and 0x2 a full refresh. The constructor replaces the initial -1
     * with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.session, 3);
    }

    public InningBinding2(@NonNull View root) {
        this(root, DataBindingBase.mapBindings(root, 4, viewIndices));
    }
    private InningBinding2(@NonNull View root, @NonNull Object[] bindings) {
        // Slot order must follow InningBinding's constructor parameters.
        super(root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.matchOversText.setTag(null);
        this.matchRunsText.setTag(null);
        root.setTag(cricket.livescoreline.exchange.world777.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one lock means a setInning that runs during binding
        // sets its bit afresh and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                String sspassInning = null;
            java.lang.String sopnInning = null;
                CWInning inning = this.inning;


        if ((dirtyFlags & 0x3L) != 0) {


                // With a null inning both locals stay null, so both views get null text.
                if (inning != null) {
                    // read inning.spassInning()
                    sspassInning = inning.spassInning();
                    // read inning.sopnInning()
                    sopnInning = inning.sopnInning();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.matchOversText, sopnInning);
            TextViewBindingAdapter.setText(this.matchRunsText, sspassInning);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound inning and schedules a rebind of the views that show it. */
    public void setInning(CWInning value) {
        this.inning = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
