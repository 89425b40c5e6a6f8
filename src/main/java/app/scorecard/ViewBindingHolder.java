/*
 * Holder whose public ListHeaderBinding is set by the code that creates it, not by the
 * constructor.
 */
package app.scorecard;

import android.view.View;

import app.binding.ListHeaderBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public ListHeaderBinding binding;

    public ViewBindingHolder(View view) {
        super(view);
    }
}
