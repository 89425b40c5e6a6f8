/*
 * View holder with a public ItemOverBallBinding field set after construction; the constructor only
 * passes the item view on.
 */
package app.scorecard;

import android.view.View;

import app.binding.ItemOverBallBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ScoreCardHolder extends RecyclerView.ViewHolder {

    public ItemOverBallBinding binding;

    public ScoreCardHolder(View view) {
        super(view);
    }
}
