/*
 * Shows the text string in the label. setText sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, if either was set, writes the
 * text. The constructor takes the views directly and neither sets a bit nor requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SeparatorTextBinding extends SeparatorItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.seprator, 2);
    }

    /**
     * Starts at 0 because the constructor sets no bit, so hasPendingBindings is false until
     * setText or invalidateAll runs.
     */
    public long dirtyFlags;

    public SeparatorTextBinding(View root, RelativeLayout layout, View separator,
            TextView label) {
        super(root, layout, separator, label);
    }

    // pushes the text into the label
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing together means a setText during the pass leaves a bit that causes
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // A null text reaches the label as null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, text);
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound text and schedules a rebind of the views that show it. */
    public void setText(String value) {
        // The field is written before the bit, so the requested pass shows this value.
        this.text = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
