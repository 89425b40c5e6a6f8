package app.binding;

import android.view.View;
import android.widget.ImageView;

import databinding.DataBindingBase;

/**
 * Base holding one image view and no bound data.
 */
public abstract class ImageBaseBinding extends DataBindingBase {
    /** Read by adapters only to load this class first; the value is unused. */
    public static final int BINDING_VERSION = 0;
    public final ImageView image;

    public ImageBaseBinding(View root, ImageView image) {
        super(null, root, 0);
        this.image = image;
    }
}
