/*
 * Holds a news row's image, root layout and time views plus the CWNews it shows. A subclass maps
 * the views, stores the model through its setter and writes the text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cricket.livescoreline.exchange.world777.model.CWNews;

import databinding.DataBindingBase;

public abstract class NewsBaseBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int DEFAULT_FLAG = 0;
    public final ImageView image;
    public final RelativeLayout rootLayout;
    public final TextView timeView;
    /**
     * Set by NewsItemBinding.setNews and read in its executeBindings.
     */
    public CWNews news;

    public NewsBaseBinding(View root, ImageView image, RelativeLayout rootLayout, TextView timeView) {
        super(null, root, 0);
        this.image = image;
        this.rootLayout = rootLayout;
        this.timeView = timeView;
    }
}
