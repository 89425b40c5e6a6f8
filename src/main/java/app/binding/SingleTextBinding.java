/*
 * Holds a RelativeLayout root and one TextView. The kind argument is accepted but not stored.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    /** The layout's root view. */
    public final RelativeLayout root;
    public final TextView text;

    public SingleTextBinding(RelativeLayout root, TextView text, int kind) {
        this.root = root;
        this.text = text;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
