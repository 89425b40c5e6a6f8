package app.scorecard;

import android.view.View;

import app.binding.SeparatorItemBinding;
import s1.RecyclerHolder;

/**
 * Holder for a SeparatorItemBinding row. binding is null until the creating adapter assigns it.
 */
public final class ViewBindingHolderThree extends RecyclerHolder {
    public SeparatorItemBinding binding;

    public ViewBindingHolderThree(View view) {
        super(view);
    }
}
