/*
 * Wraps one ball badge view; BallAdapter assigns its SingleTextBinding right after construction.
 */
package app.scorecard;

import android.view.View;

import app.binding.SingleTextBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class BallViewHolder extends RecyclerView.ViewHolder {
    public SingleTextBinding binding;

    public BallViewHolder(View view) {
        super(view);
    }
}
