package app.binding;

import android.view.View;
import android.widget.TextView;
import databinding.DataBindingBase;

/**
 * Base for a layout with a single title text view; it binds no values itself.
 */
public abstract class TitleBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int BINDING_VERSION = 0;
    public static final int DEFAULT_ID = 0;

    public final TextView title;

    public TitleBinding(View root, TextView title) {
        super(null, root, 0);
        this.title = title;
    }
}
