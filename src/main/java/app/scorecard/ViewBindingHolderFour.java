package app.scorecard;

import android.view.View;

import app.binding.SeparatorLabelBinding;
import s1.RecyclerHolder;

/**
 * Holder for a SeparatorLabelBinding row. binding is null until the creating adapter assigns it.
 */
public final class ViewBindingHolderFour extends RecyclerHolder {
    public SeparatorLabelBinding binding;

    public ViewBindingHolderFour(View view) {
        super(view);
    }
}
