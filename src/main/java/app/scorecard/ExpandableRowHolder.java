/*
 * Wraps one RecyclerView row; the constructor leaves the expandable-row binding null, so it must
 * be assigned before use.
 */
package app.scorecard;

import android.view.View;

import app.binding.ItemExpandableRowBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class ExpandableRowHolder extends RecyclerView.ViewHolder {
    public ItemExpandableRowBinding binding;

    public ExpandableRowHolder(View view) {
        super(view);
    }
}
