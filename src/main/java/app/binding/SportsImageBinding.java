/*
 * Wraps a two-slot layout whose root LinearLayout holds the img_sports image, which
 * ImageBaseBinding keeps as image. No model is bound: the constructor and invalidateAll set bit
 * 0x1 and request a rebind, and executeBindings only clears the flags, so no view is written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import databinding.DataBindingBase;

public final class SportsImageBinding extends ImageBaseBinding {
    public static final SparseIntArray viewIndices;

    public long dirtyFlags = -1L;

    static {
        // img_sports is slot 1. Slot 0, the LinearLayout root, is read by the constructor without
        // an entry here.
        viewIndices = new SparseIntArray();
        viewIndices.put(cricket.livescoreline.exchange.world777.R.id.img_sports, 1);
    }

    public SportsImageBinding(@NonNull View root) {
        this(root, DataBindingBase.mapBindings(root, 2, viewIndices));
    }
    private SportsImageBinding(@NonNull View root, @NonNull Object[] bindings) {
        super(root, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(cricket.livescoreline.exchange.world777.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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
        // With the flags cleared, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
