/*
 * Abstract base for a series row: a RelativeLayout, a separator, a name TextView and the CWSeries
 * a subclass shows in that name view.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.model.CWSeries;
import databinding.DataBindingBase;

public abstract class SeriesItemBinding extends DataBindingBase {
    public static final int DEFAULT_ID = 0;

    public CWSeries series;

    public final TextView name;

    public final RelativeLayout root;

    public final View separator;

    public SeriesItemBinding(View root, RelativeLayout root1,
            View separator, TextView name) {
        super(null, root, 0);
        // root holds root1, the RelativeLayout, while the separately passed root view goes to the
        // base constructor.
        this.root = root1;
        this.separator = separator;
        this.name = name;
    }
}
