package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Panel with name and status text, a separator view and a list.
 */
public final class ListPanelBinding implements z1.a_2 {
    public final TextView name;

    public final RecyclerView list;

    public final TextView status;

    public final View separator;

    public ListPanelBinding(LinearLayout root, View separator, TextView name,
            TextView status, RecyclerView list) {
        this.separator = separator;
        this.name = name;
        this.status = status;
        this.list = list;
    }

}
