package app.scorecard;

import android.view.View;

import app.binding.LiveMatchBinding4;

import recycler.RecyclerViewHolder;

public final class LiveCardHolder extends RecyclerViewHolder {
    public LiveMatchBinding4 binding;

    /**
     * binding stays null until the adapter assigns it after construction.
     */
    public LiveCardHolder(View view) {
        super(view);
    }
}
