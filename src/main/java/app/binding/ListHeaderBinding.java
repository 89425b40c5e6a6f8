package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import databinding.DataBindingBase;

/**
 * Base for a layout with a header row, a footer row, a list and a title; it holds views only and
 * binds no values.
 */
public abstract class ListHeaderBinding extends DataBindingBase {
    public static final int DEFAULT_ID = 0;

    public final LinearLayout footer;

    public final LinearLayout header;

    public final RecyclerView list;

    public final TextView title;

    public ListHeaderBinding(View root, LinearLayout header, LinearLayout footer,
            RecyclerView list, TextView title) {
        super(null, root, 0);
        this.header = header;
        this.footer = footer;
        this.list = list;
        this.title = title;
    }
}
