package app.scorecard;

import android.view.View;

import app.binding.OverItemBaseBinding;

import recycler.ViewHolderBase;

/**
 * The constructor leaves binding null, and it must be assigned before use.
 */
public final class SportsViewHolder extends ViewHolderBase {
    public OverItemBaseBinding binding;

    public SportsViewHolder(View view) {
        super(view);
    }
}
