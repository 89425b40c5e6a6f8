/*
 * Abstract base for a row with a RelativeLayout, a separator view and a label, plus a text string
 * that a subclass writes into the label.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import databinding.DataBindingBase;

public abstract class SeparatorItemBinding extends DataBindingBase {
    public static final int DEFAULT_ID = 0;

    public String text;

    public final TextView label;

    public final RelativeLayout root;

    public final View separator;

    public SeparatorItemBinding(View root, RelativeLayout root1,
            View separator, TextView label) {
        super(null, root, 0);
        // The field root holds root1, the RelativeLayout, not the root view passed to the base
        // constructor.
        this.root = root1;
        this.separator = separator;
        this.label = label;
    }

}
