/*
 * Pairs a RelativeLayout root with one ImageView. getRoot hands back the layout, and the icon is
 * stored for callers to use.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
    public final ImageView icon;

    public final RelativeLayout root;

    public ImageRowBinding(RelativeLayout root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
