/*
 * Holds a layout's root view, a match list and a no-match container, and returns the root through
 * the ViewBinding contract; the constructor only stores what it receives.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    /** The layout's root view. */
    public final RelativeLayout root;

    public final RecyclerView recyclerMatch;
    public final LinearLayout txtNoMatchAvailable;

    public RecyclerBinding(RelativeLayout root, RecyclerView recyclerMatch, LinearLayout txtNoMatchAvailable) {
        this.root = root;
        this.recyclerMatch = recyclerMatch;
        this.txtNoMatchAvailable = txtNoMatchAvailable;
    }

    /**
     * Returns the same RelativeLayout passed to the constructor, typed narrower than the
     * interface's View.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
