/*
 * Wraps one live match card; LiveMatchAdapter sets its LiveMatchBinding4 right after construction
 * and reads it when binding.
 */
package app.scorecard;

import android.view.View;

import app.binding.LiveMatchBinding4;
import androidx.recyclerview.widget.RecyclerView;


public final class LiveCardViewHolder extends RecyclerView.ViewHolder {
    public LiveMatchBinding4 binding;

    public LiveCardViewHolder(View view) {
        super(view);
    }
}
