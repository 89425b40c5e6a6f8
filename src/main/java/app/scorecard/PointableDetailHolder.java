package app.scorecard;

import android.view.View;

import app.binding.PointableDetailBinding;
import s1.RecyclerHolder;

/**
 * Holder for a PointableDetailBinding row. binding is null until the creating adapter assigns it.
 */
public final class PointableDetailHolder extends RecyclerHolder {
    public PointableDetailBinding binding;

    public PointableDetailHolder(View view) {
        super(view);
    }
}
