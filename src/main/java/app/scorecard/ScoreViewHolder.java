package app.scorecard;

import android.view.View;

import app.binding.ImageBaseBinding;

/**
 * binding is assigned after construction, not passed in, so it is null until set.
 */
public final class ScoreViewHolder extends s1.d1_2 {

    public ImageBaseBinding binding;

    public ScoreViewHolder(View itemView) {
        super(itemView);
    }
}
