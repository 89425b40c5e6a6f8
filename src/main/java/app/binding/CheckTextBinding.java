package app.binding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the first and second text views of a row that also carries two check boxes.
 */
public final class CheckTextBinding implements ViewBinding {
    /** The layout's root view. */
    public final RelativeLayout root;
    public final TextView first;

    public final TextView second;

    public CheckTextBinding(RelativeLayout root, TextView first,
            CheckBox firstCheck, CheckBox second, TextView firstLabel, TextView secondLabel) {
        this.root = root;
        this.first = first;
        // The argument second is a CheckBox, stored here through its TextView supertype.
        this.second = second;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
