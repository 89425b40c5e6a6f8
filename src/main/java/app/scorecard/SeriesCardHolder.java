package app.scorecard;

import android.view.View;

import app.binding.ItemMessageRowBinding;
import s1.d1_2;

/**
 * The adapter must assign binding before the holder is bound. It is null until then.
 */
public final class SeriesCardHolder extends d1_2 {

    public ItemMessageRowBinding binding;

    public SeriesCardHolder(View view) {
        super(view);
    }
}
