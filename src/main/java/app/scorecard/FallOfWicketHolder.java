/*
 * Holds one row's view along with a PlayerCardBaseBinding, which callers assign after building the
 * holder.
 */
package app.scorecard;

import android.view.View;

import app.binding.PlayerCardBaseBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FallOfWicketHolder extends RecyclerView.ViewHolder {
    public PlayerCardBaseBinding binding;

    public FallOfWicketHolder(View itemView) {
        super(itemView);
    }
}
