/*
 * View holder with a public ItemMessageRowBinding field set after construction; the constructor
 * only passes the item view on.
 */
package app.scorecard;

import android.view.View;

import app.binding.ItemMessageRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SeriesCardHolder extends RecyclerView.ViewHolder {

    public ItemMessageRowBinding binding;

    public SeriesCardHolder(View view) {
        super(view);
    }
}
