package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.R;
import androidx.databinding.ViewDataBinding;

/**
 * Score row whose views are only wired up; executeBindings() writes no values.
 */
public final class OverScoreBinding extends ScoreRowBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // These slots must match the constructor casts: name 1, score 2, over 3.
        VIEW_IDS.put(R.id.lblName, 1);
        VIEW_IDS.put(R.id.lblScore, 2);
        VIEW_IDS.put(R.id.lblOver, 3);
    }

    public long dirtyFlags = -1L;


    public OverScoreBinding(View root) {
        // Slots 0 to 3 are read below, so the count of 4 must cover slot 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_IDS));
    }

    // bindings holds the layout's views by index
    private OverScoreBinding(View root, Object[] bindings) {
        super(root,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]

        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // 0x1 keeps hasPendingBindings() true until the first executeBindings() clears it.
            dirtyFlags = 0x1L;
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

    // nothing is bound here, so only the pending state is cleared
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
