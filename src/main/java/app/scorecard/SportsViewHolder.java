/*
 * Wraps one row view and carries a public OverItemBaseBinding field that starts null until
 * assigned.
 */
package app.scorecard;

import android.view.View;

import app.binding.OverItemBaseBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class SportsViewHolder extends RecyclerView.ViewHolder {
    public OverItemBaseBinding binding;

    public SportsViewHolder(View view) {
        super(view);
    }
}
