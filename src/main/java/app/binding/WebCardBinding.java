/*
 * Groups a RelativeLayout root with an icon, a TextView and a WebView so callers can reach them as
 * fields. getRoot returns the layout, and nothing here sets a view or loads content into the web
 * view.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class WebCardBinding implements ViewBinding {
    public final ImageView icon;

    public final RelativeLayout root;

    public final TextView text;

    public final WebView web;

    public WebCardBinding(RelativeLayout root, ImageView icon, TextView text, WebView web) {
        this.root = root;
        this.icon = icon;
        this.text = text;
        this.web = web;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
