/*
 * Holds one row's view and its ListPanelBinding, which callers assign after construction.
 */
package app.scorecard;

import android.view.View;

import app.binding.ListPanelBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SummaryHolder extends RecyclerView.ViewHolder {
    public ListPanelBinding binding;

    public SummaryHolder(View itemView) {
        super(itemView);
    }
}
