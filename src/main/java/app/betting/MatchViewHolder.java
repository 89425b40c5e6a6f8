package app.betting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import s1.d1_2;

/**
 * Holds one saved-match row's views. The fields start null and are assigned after construction.
 */
public final class MatchViewHolder extends d1_2 {
    public RelativeLayout container;
    public TextView primaryText;
    public TextView secondaryText;
    public TextView tertiaryText;
    public ImageView iconView;

    public MatchViewHolder(View view) {
        super(view);
    }
}
