package app.scorecard;

import recycler.RecyclerHolder;
import android.view.View;

import app.binding.ListHeaderBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a ListHeaderBinding row. binding is null until the creating adapter assigns it.
 */
public final class ViewBindingHolder extends RecyclerHolder {
    public ListHeaderBinding binding;

    public ViewBindingHolder(View view) {
        super(view);
    }
}
