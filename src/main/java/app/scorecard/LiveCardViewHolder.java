package app.scorecard;

import android.view.View;

import app.binding.LiveMatchBinding4;

import recycler.ViewHolderBase;

/**
 * LiveMatchAdapter assigns binding right after constructing this holder.
 */
public final class LiveCardViewHolder extends ViewHolderBase {
    public LiveMatchBinding4 binding;

    public LiveCardViewHolder(View view) {
        super(view);
    }
}
