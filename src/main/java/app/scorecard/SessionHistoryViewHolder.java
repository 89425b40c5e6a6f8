/*
 * View holder for session-history rows, keeping the inning binding set by its adapter.
 */
package app.scorecard;

import android.view.View;

import app.binding.InningBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SessionHistoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned by the adapter right after construction and read again on every bind.
     */
    public InningBinding binding;

    public SessionHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
