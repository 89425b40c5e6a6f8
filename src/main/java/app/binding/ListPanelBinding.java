/*
 * Holds a panel's LinearLayout root, a separator, name and status TextViews and a RecyclerView.
 * getRoot returns the root, and nothing here sets any view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    /** The layout's root view. */
    public final LinearLayout root;
    public final TextView name;

    public final RecyclerView list;

    public final TextView status;

    public final View separator;

    /**
     * The parameters run root, separator, name, status, list, which is not the field order, so
     * callers must pass views in this parameter order.
     */
    public ListPanelBinding(LinearLayout root, View separator, TextView name,
            TextView status, RecyclerView list) {
        this.root = root;
        this.separator = separator;
        this.name = name;
        this.status = status;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
