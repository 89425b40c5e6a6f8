package app.scorecard;

import android.view.View;

import app.binding.SeriesItemBinding;
import s1.d1_2;

/**
 * The adapter must assign binding before the holder is bound. It is null until then.
 */
public final class ScheduleHolder extends d1_2 {

    public SeriesItemBinding binding;

    public ScheduleHolder(View view) {
        super(view);
    }
}
