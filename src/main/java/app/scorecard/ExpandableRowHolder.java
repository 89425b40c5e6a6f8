package app.scorecard;

import android.view.View;

import app.binding.ItemExpandableRowBinding;

import recycler.RecyclerViewHolder;

public final class ExpandableRowHolder extends RecyclerViewHolder {
    public ItemExpandableRowBinding binding;

    /**
     * binding starts null; RowClickListener reads it, so it must be set first.
     */
    public ExpandableRowHolder(View view) {
        super(view);
    }
}
