/*
 * Keeps a root ViewGroup, a single child view and a second ViewGroup used as a container. getRoot
 * returns the root, and the other two are stored only so callers can reach them.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public final class GroupViewBinding implements ViewBinding {
    /** The layout's root view. */
    public final ViewGroup root;
    public final View child;

    public final ViewGroup container;

    public GroupViewBinding(ViewGroup root, View child, ViewGroup container) {
        this.root = root;
        this.child = child;
        this.container = container;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
