package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Looks its own views up and binds text into the label.
 */
public final class SeparatorRowBinding extends SeparatorLabelBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 2 is the separator, cast to View in the constructor; the label sits at slot 1.
        VIEW_IDS.put(R.id.seprator, 2);
    }

    public long dirtyFlags = -1L;


    public SeparatorRowBinding(View root) {
        // Slots 0 to 2 are read below, so the count of 3 must cover slot 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, VIEW_IDS));
    }

    // bindings holds the layout's views by index
    private SeparatorRowBinding(View root, Object[] bindings) {
        super(root,
                (View) bindings[2],
                (TextView) bindings[1]

        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The label is the only view executeBindings() writes to, so only its tag is cleared here,
        // besides the outer layout's.
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // 0x2 & 0x3 = 2, so the first pass writes text into the label even when text is null.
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

    // pushes the text into the label
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, text);
        }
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
        this.text = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
