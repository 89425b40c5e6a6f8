package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row holding name, over and score text views; it binds no values itself.
 */
public abstract class ScoreRowBinding extends ViewDataBinding {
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
