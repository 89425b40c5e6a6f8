package app.scorecard;

import android.view.View;

import app.binding.ItemOverBallBinding;
import s1.d1_2;

/**
 * The adapter must assign binding before the holder is bound. It is null until then.
 */
public final class ScoreCardHolder extends d1_2 {

    public ItemOverBallBinding binding;

    public ScoreCardHolder(View view) {
        super(view);
    }
}
