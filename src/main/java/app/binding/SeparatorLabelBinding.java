/*
 * Abstract base keeping a separator view and a label, plus the text string that a subclass such as
 * SeparatorRowBinding writes into that label.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import databinding.DataBindingBase;

public abstract class SeparatorLabelBinding extends DataBindingBase {
    public static final int DEFAULT_ID = 0;

    public String text;

    public final TextView label;

    public final View separator;

    public SeparatorLabelBinding(View root, View separator, TextView label) {
        super(null, root, 0);
        this.separator = separator;
        this.label = label;
    }
}
