package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import databinding.DataBindingBase;

/**
 * Base for a points-table group: the whole group layout, its header row, the list and the title;
 * it holds views only and binds no values.
 */
public abstract class ListHeaderBinding extends DataBindingBase {
    public static final int DEFAULT_ID = 0;

    public final LinearLayout groupLayout;

    public final LinearLayout header;

    public final RecyclerView list;

    public final TextView title;

    public ListHeaderBinding(View root, LinearLayout header, LinearLayout groupLayout,
            RecyclerView list, TextView title) {
        super(null, root, 0);
        this.header = header;
        this.groupLayout = groupLayout;
        this.list = list;
        this.title = title;
    }
}
