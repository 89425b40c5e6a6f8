/*
 * Writes the name of the bound CWSeries into the name view. setSeries sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and, if
 * either was set, rereads the series. The constructor only passes views to the base, so no bit is
 * set and no rebind is asked for until setSeries or invalidateAll runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.R;
import cricket.livescoreline.exchange.world777.model.CWSeries;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SeriesSeparatorBinding extends SeriesItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.seprator, 2);
    }

    /**
     * Defaults to 0, so hasPendingBindings reports false right after construction.
     */
    public long dirtyFlags;

    public SeriesSeparatorBinding(View root, RelativeLayout layout, View separator,
            TextView name) {
        super(root, layout, separator, name);
    }

    // pushes the series name into the view
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Clearing in the same locked step lets a setSeries that arrives during the pass set a
            // new bit and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CWSeries seriesItem = series;
        String seriesName = null;



        if ((dirtyFlags & 0x3L) != 0) {


            // With no series, seriesName stays null and null is written to the name view.
            if (seriesItem != null) {
                seriesName = seriesItem.getName();
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.name, seriesName);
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
            // Replaces any pending 0x1 with 0x2. Both pass the 0x3 mask, so the next pass rereads
            // series either way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Sets the bound series and schedules a rebind of the views that show it. */
    public void setSeries(CWSeries value) {
        // The field is written before the bit, so the requested pass reads the new series.
        this.series = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
