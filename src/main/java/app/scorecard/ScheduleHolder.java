/*
 * View holder with a public SeriesItemBinding field set after construction; the constructor only
 * passes the item view on.
 */
package app.scorecard;

import android.view.View;

import app.binding.SeriesItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScheduleHolder extends RecyclerView.ViewHolder {

    public SeriesItemBinding binding;

    public ScheduleHolder(View view) {
        super(view);
    }
}
