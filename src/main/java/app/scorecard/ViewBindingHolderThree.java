/*
 * Holder whose public SeparatorItemBinding is assigned after construction by the code that creates
 * it.
 */
package app.scorecard;

import android.view.View;

import app.binding.SeparatorItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewBindingHolderThree extends RecyclerView.ViewHolder {
    public SeparatorItemBinding binding;

    public ViewBindingHolderThree(View view) {
        super(view);
    }
}
