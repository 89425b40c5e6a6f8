package app.scorecard;

import android.view.View;

import app.binding.NewsBaseBinding;
import s1.d1_2;

/**
 * NewsAdapter assigns binding right after construction. It is null until then.
 */
public final class NewsHolder extends d1_2 {

    public NewsBaseBinding binding;

    public NewsHolder(View view) {
        super(view);
    }
}
