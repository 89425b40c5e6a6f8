package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single title text view; it binds no values itself.
 */
public abstract class TitleBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final TextView title;

    public TitleBinding(View root, TextView title) {
        super(null, root, 0);
        this.title = title;
    }
}
