package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cricket.livescoreline.exchange.world777.R;

/**
 * Binds no data. executeBindings() only clears the flags, and flags start at 0, so
 * hasPendingBindings() is false until some bit is set.
 */
public final class SeriesPointsBinding extends ListHeaderBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot numbers for views reached by id: seriesName at 3, rvPointable at 4.
        VIEW_IDS.put(R.id.seriesName, 3);
        VIEW_IDS.put(R.id.rvPointable, 4);
    }

    public long dirtyFlags;

    public SeriesPointsBinding(View root, LinearLayout header, LinearLayout groupLayout,
            RecyclerView list, TextView title) {
        super(root, header, groupLayout, list, title);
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
