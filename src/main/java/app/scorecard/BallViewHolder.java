package app.scorecard;

import android.view.View;

import app.binding.SingleTextBinding;

import recycler.ViewHolderBase;

/**
 * BallAdapter assigns binding right after constructing this holder.
 */
public final class BallViewHolder extends ViewHolderBase {
    public SingleTextBinding binding;

    public BallViewHolder(View view) {
        super(view);
    }
}
