/*
 * Click handler for an over row that toggles its ball-by-ball list. It works with per-over flags
 * kept through OverPreferences. The flag key is built from the owning adapter's match id, innings
 * number and row position. When the stored flag is true, the click asks the adapter to load the
 * over's balls, clears the flag, shows the list and sets a down arrow. When the flag is false, the
 * click hides the list, sets the flag and shows a right arrow.
 */
package app.scorecard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OverItemBaseBinding;
import app.prefs.OverPreferences;

import cricket.livescoreline.exchange.world777.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.core.content.ContextCompat;

public final class OverToggleListener implements View.OnClickListener {
    public final int action;
    public final SportsViewHolder holder;
    public final OverAdapter owner;
    public final int position;
    /**
     * Holds the over id by reference, so the value read at click time is whatever the element
     * holds then, not its value at construction.
     */
    public final Ref.ObjectRef overId;

    public OverToggleListener(SportsViewHolder holder, OverAdapter owner, int position, Ref.ObjectRef mOverId, int action) {
        this.action = action;
        this.holder = holder;
        this.owner = owner;
        this.position = position;
        this.overId = mOverId;
    }

    @Override
    public void onClick(View view) {
        int position = this.position;
        Ref.ObjectRef overIdRef = this.overId;
        OverAdapter adapter = this.owner;
        SportsViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(overIdRef, "$mOverId");
        OverItemBaseBinding binding = viewHolder.binding;
        Context rootContext = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "getContext(...)");
        // The open flag is stored under matchId, inningsNumber and position, e.g. "m1", "2" and 3
        // give "m123".
        String overKey = adapter.matchId + adapter.inningsNumber + position;
        // The stored flag works the other way round from visibility: true means the list is hidden
        // and the next click should show it.
        boolean isOpen = OverPreferences.isOverOpen(rootContext, overKey);
        ImageView ivUpDown = binding.arrowImage;
        View itemView = binding.getRoot();
        RecyclerView rvOverBall = binding.ballsList;
        Drawable drawable;
        if (isOpen) {
            String overIdValue = (String) overIdRef.element;
            Intrinsics.checkNotNullExpressionValue(rvOverBall, "rvOverBall");
            Intrinsics.checkNotNullExpressionValue(binding.containerLayout, "llOver");
            Intrinsics.checkNotNullExpressionValue(ivUpDown, "ivUpDown");
            // Loading goes through the adapter, which receives the list, arrow and position so it
            // can fill the list for this over.
            adapter.loadHistory(overIdValue, rvOverBall, ivUpDown, position);
            // Stores the flag as not open while showing the list, so the next click hides it.
            OverPreferences.setOverOpen(rootContext, overKey, Boolean.FALSE);
            rvOverBall.setVisibility(View.VISIBLE);
            drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.down_arrow);
        } else {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            if (OverPreferences.isOverOpen(context, overKey)) {
                return;
            } else {
                // Hiding happens before the flag is set to true, so the stored state matches what
                // the next click will do.
                rvOverBall.setVisibility(View.GONE);
                Context prefsContext = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(prefsContext, "getContext(...)");
                OverPreferences.setOverOpen(prefsContext, overKey, Boolean.TRUE);
                rvOverBall.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.right_arrow);
            }
        }

        // Only one drawable is set per click, chosen by whichever branch ran.
        ivUpDown.setImageDrawable(drawable);
    }
}
