/*
 * Binds an over row by mapping its four views by id into the base class fields. With no variables
 * to show, its dirty flag only records whether the first executeBindings pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;
import androidx.databinding.ViewDataBinding;


/**
 * Has no bindable variables, so executeBindings() only clears the flags and never writes to a view.
 */
public final class OverItemBinding extends OverItemBaseBinding  {

    /**
     * Each id gets a slot from 1 to 4 and slot 0 is the root, found from its layout tag, so the
     * array passed to mapBindings needs 5 entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.llOver, 1);
        VIEW_IDS.put(R.id.txtOver, 2);
        VIEW_IDS.put(R.id.ivUpDown, 3);
        VIEW_IDS.put(R.id.rvOverBall, 4);
    }

    public OverItemBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, VIEW_IDS));
    }
    private OverItemBinding(View root, Object[] bindings) {
        // Slots follow VIEW_IDS: ivUpDown at 3 is the arrow, llOver at 1 the container, rvOverBall
        // at 4 the list and txtOver at 2 the text.
        super(root, (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the data-binding library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Until the first executeBindings(), hasPendingBindings() reports pending work
                // because of this bit.
                mDirtyFlags = 0x1;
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
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
