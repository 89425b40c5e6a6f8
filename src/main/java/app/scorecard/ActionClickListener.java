/*
 * Handles a click on a list row for one of two adapter types, chosen by kind. Kind 0 hands the
 * stored position to a SeriesListAdapter's setSelectedIndex, kind 1 passes the clicked player's id
 * and the adapter's header to a MixedListAdapter callback, and any other kind moves a
 * SeriesListAdapter's selection directly. Owner, position and kind are fixed at construction, so
 * the position acted on is the one the row had when the listener was made.
 */
package app.scorecard;

import android.view.View;

import cricket.livescoreline.exchange.world777.model.CWPlayerInfoModel;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; owner must be an instance of the adapter class that branch
     * casts to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ActionClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SeriesListAdapter seriesAdapter = (SeriesListAdapter)this.owner;
                // Throws if owner is null, before any adapter method is called.
                Intrinsics.checkNotNullParameter(seriesAdapter, "this$0");
                seriesAdapter.setSelectedIndex(this.position);
                break;
            case 1:
                MixedListAdapter playerAdapter = (MixedListAdapter)this.owner;
                Intrinsics.checkNotNullParameter(playerAdapter, "this$0");
                ((Function2)playerAdapter.payload).invoke(String.valueOf(((CWPlayerInfoModel)playerAdapter.items.get(this.position)).getPlayer_id()), playerAdapter.header);
                break;
            case 2:
                SeriesListAdapter changedAdapter = (SeriesListAdapter)this.owner;
                Intrinsics.checkNotNullParameter(changedAdapter, "this$0");
                // A position of -1, RecyclerView's no-position value, leaves the selection
                // unchanged.
                if (this.position != -1) {
                    // Notifying the old index before overwriting it, then the new index after,
                    // makes both rows rebind so the highlight moves from one to the other.
                    changedAdapter.notifyItemChanged(changedAdapter.selectedIndex);
                    changedAdapter.selectedIndex = this.position;
                    changedAdapter.notifyItemChanged(changedAdapter.selectedIndex);
                }

                return;
            default:
                // Same selection move as kind 2, applied to every kind other than 0, 1 and 2.
                SeriesListAdapter fallbackAdapter = (SeriesListAdapter)this.owner;
                Intrinsics.checkNotNullParameter(fallbackAdapter, "this$0");
                if (this.position != -1) {
                    fallbackAdapter.notifyItemChanged(fallbackAdapter.selectedIndex);
                    fallbackAdapter.selectedIndex = this.position;
                    fallbackAdapter.notifyItemChanged(fallbackAdapter.selectedIndex);
                }
        }

    }
}
