/*
 * View holder for rows built on the image layout binding, set after construction.
 */
package app.scorecard;

import android.view.View;

import app.binding.ImageBaseBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScoreViewHolder extends RecyclerView.ViewHolder {

    /**
     * Left null by the constructor; whoever creates the holder must assign it.
     */
    public ImageBaseBinding binding;

    public ScoreViewHolder(View itemView) {
        super(itemView);
    }
}
