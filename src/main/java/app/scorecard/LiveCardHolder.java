/*
 * Wraps one live-match card; LiveMatchAdapter2 assigns its binding right after constructing it,
 * before any bind.
 */
package app.scorecard;

import android.view.View;

import app.binding.LiveMatchBinding4;
import androidx.recyclerview.widget.RecyclerView;


public final class LiveCardHolder extends RecyclerView.ViewHolder {
    public LiveMatchBinding4 binding;

    public LiveCardHolder(View view) {
        super(view);
    }
}
