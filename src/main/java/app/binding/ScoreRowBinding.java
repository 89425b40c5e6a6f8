package app.binding;

import android.view.View;
import android.widget.TextView;
import databinding.DataBindingBase;

/**
 * Base for a row holding name, over and score text views; it binds no values itself.
 */
public abstract class ScoreRowBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int initMarker = 0;
    public static final int DEFAULT_ID = 0;

    public final TextView name;

    public final TextView over;

    public final TextView score;

    public ScoreRowBinding(View root, TextView name, TextView over, TextView score) {
        super(null, root, 0);
        this.name = name;
        this.over = over;
        this.score = score;
    }

}
