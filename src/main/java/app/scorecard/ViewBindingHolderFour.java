/*
 * Holder whose public SeparatorLabelBinding is assigned after construction by the code that
 * creates it.
 */
package app.scorecard;

import android.view.View;

import app.binding.SeparatorLabelBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewBindingHolderFour extends RecyclerView.ViewHolder {
    public SeparatorLabelBinding binding;

    public ViewBindingHolderFour(View view) {
        super(view);
    }
}
