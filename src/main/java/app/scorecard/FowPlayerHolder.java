package app.scorecard;

import android.view.View;

import app.binding.ScoreRowBinding;
import s1.RecyclerHolder;

/**
 * Holder for a ScoreRowBinding row. binding is null until the creating adapter assigns it.
 */
public final class FowPlayerHolder extends RecyclerHolder {
    public ScoreRowBinding binding;

    public FowPlayerHolder(View view) {
        super(view);
    }
}
