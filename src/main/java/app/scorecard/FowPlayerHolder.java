/*
 * Row holder whose binding field is assigned by its adapter right after construction, before any
 * bind.
 */
package app.scorecard;

import android.view.View;

import app.binding.ScoreRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FowPlayerHolder extends RecyclerView.ViewHolder {
    public ScoreRowBinding binding;

    public FowPlayerHolder(View view) {
        super(view);
    }
}
