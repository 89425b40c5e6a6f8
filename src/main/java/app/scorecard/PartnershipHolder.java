package app.scorecard;

import android.view.View;

import app.binding.PartnershipBaseBinding;

/**
 * The binding is not set by the constructor; the adapter assigns it after inflating.
 */
public final class PartnershipHolder extends recycler.RecyclerHolder {
    public PartnershipBaseBinding binding;

    public PartnershipHolder(View itemView) {
        super(itemView);
    }
}
