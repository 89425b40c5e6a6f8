/*
 * Handles clicks for two kinds of rows, picked by the constructor used: kind 0 expands or
 * collapses a points-table row, and any other kind toggles a message row whose open state lives in
 * shared preferences. The owner and holder fields change meaning with the kind, and position is
 * fixed when the listener is built. Kind 0 works through PointsTableAdapter's expanded and
 * selectedPosition fields, which this listener both reads and writes.
 */
package app.scorecard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cricket.livescoreline.exchange.world777.R;

import app.binding.ItemExpandableRowBinding;
import app.binding.ItemMessageRowBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.prefs.OverPreferences;

public final class RowClickListener implements View.OnClickListener {
    /**
     * 0 for points-table rows; the other constructor sets 1, which the default branch handles.
     */
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object holder = this.holder;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                PointsTableAdapter pointsTableAdapter = (PointsTableAdapter) owner;
                ExpandableRowHolder expandableRowHolder = (ExpandableRowHolder) holder;
                Intrinsics.checkNotNullParameter(pointsTableAdapter, "this$0");
                Intrinsics.checkNotNullParameter(expandableRowHolder, "$holder");
                // A click on any row but the open one first clears the flag, so the expansion moves.
                pointsTableAdapter.expanded &= position == pointsTableAdapter.selectedPosition;
                // Still set only if this row was the open one, so a second click on it collapses
                // it in place.
                if (pointsTableAdapter.expanded) {
                    ItemExpandableRowBinding binding = expandableRowHolder.binding;
                    binding.childLayout.setVisibility(8);
                    Drawable arrowDrawable = ContextCompat.getDrawable(binding.root.getContext(), R.drawable.down_arrow);
                    binding.arrow.setImageDrawable(arrowDrawable);
                    pointsTableAdapter.expanded = false;
                    return;
                }
                // -1 is RecyclerView.NO_POSITION; for real positions the old and new rows are
                // redrawn and the selection moves. Example: row 2 open, click row 5: flag cleared,
                // rows 2 and 5 notified, selection becomes 5, flag set.
                if (position != -1) {
                    pointsTableAdapter.notifyItemChanged(pointsTableAdapter.selectedPosition);
                    pointsTableAdapter.selectedPosition = position;
                    pointsTableAdapter.notifyItemChanged(position);
                }
                // Set even when position is -1, so the next click compares against the old
                // selection.
                pointsTableAdapter.expanded = true;
                return;
            }
            default: {
                SeriesCardHolder seriesCardHolder = (SeriesCardHolder) owner;
                // The TeamDetailsAdapter is only null-checked; the toggle uses just the holder's
                // binding and its context.
                TeamDetailsAdapter teamDetailsAdapter = (TeamDetailsAdapter) holder;
                Intrinsics.checkNotNullParameter(seriesCardHolder, "$holder");
                Intrinsics.checkNotNullParameter(teamDetailsAdapter, "this$0");
                ItemMessageRowBinding binding = seriesCardHolder.binding;
                // The open state of each message row is kept in shared preferences
                Context context = binding.root.getContext();
                String key = String.valueOf(position);
                SharedPreferences preferences;
                Boolean isOpen;
                // Mode 0 is Context.MODE_PRIVATE; a missing key counts as closed, so the first
                // click on a row opens it.
                if (context != null && (preferences = context.getSharedPreferences("messages1", 0)).contains(key)) {
                    isOpen = preferences.getBoolean(key, false);
                } else {
                    isOpen = Boolean.FALSE;
                }
                Intrinsics.checkNotNull(isOpen);
                ImageView arrowImage = binding.arrowImage;
                View messagePanel = binding.messagePanel;
                View root = binding.root;
                if (!isOpen.booleanValue()) {
                    messagePanel.setVisibility(0);
                    arrowImage.setImageResource(R.drawable.down_arrow);
                    // Open is shown with the down arrow and recorded as true under the row's
                    // position through OverPreferences.
                    OverPreferences.putBoolean(root.getContext(), String.valueOf(position), true);
                } else {
                    Context rootContext = root.getContext();
                    String rootKey = String.valueOf(position);
                    SharedPreferences rootPreferences;
                    Boolean stillOpen;
                    // The key is read a second time; only a stored true closes the row, showing
                    // the right arrow and recording false.
                    if (rootContext != null && (rootPreferences = rootContext.getSharedPreferences("messages1", 0)).contains(rootKey)) {
                        stillOpen = rootPreferences.getBoolean(rootKey, false);
                    } else {
                        stillOpen = Boolean.FALSE;
                    }
                    Intrinsics.checkNotNull(stillOpen);
                    if (stillOpen.booleanValue()) {
                        messagePanel.setVisibility(8);
                        arrowImage.setImageResource(R.drawable.right_arrow);
                        OverPreferences.putBoolean(root.getContext(), String.valueOf(position), false);
                    }
                }
                return;
            }
        }
    }

    public RowClickListener(SeriesCardHolder seriesCardHolder, int position, TeamDetailsAdapter teamDetailsAdapter) {
        // Kind 1 stores the series holder as owner and the adapter as holder, the reverse of kind
        // 0's arrangement.
        this.kind = 1;
        this.owner = seriesCardHolder;
        this.position = position;
        this.holder = teamDetailsAdapter;
    }

    public RowClickListener(PointsTableAdapter pointsTableAdapter, ExpandableRowHolder expandableRowHolder, int position) {
        this.kind = 0;
        this.owner = pointsTableAdapter;
        this.holder = expandableRowHolder;
        this.position = position;
    }
}
