/*
 * Holds a partnership row's view and the binding that PartnershipAdapter sets right after
 * constructing it.
 */
package app.scorecard;

import android.view.View;

import app.binding.PartnershipBaseBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PartnershipHolder extends RecyclerView.ViewHolder {
    public PartnershipBaseBinding binding;

    public PartnershipHolder(View itemView) {
        super(itemView);
    }
}
