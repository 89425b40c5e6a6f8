/*
 * Holds the views of one team-match row in the points table, so the adapter can set the date,
 * opponent name, result and flag without lookups. getRoot returns the outer RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one match of a team in the points table (layout item_pointable_detail): opponent flag
 * and name, date and result.
 */
public final class PointableDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView date;
    /** The row's content (ll_root). */
    public final LinearLayout llRoot;
    public final TextView name;
    public final TextView result;
    /** The tappable row: the root itself. */
    public final RelativeLayout clickableRoot;
    /** Line under the row (saprator). */
    public final View separator;
    public final ImageView teamFlag;

    /**
     * Stores each view as given; clickableRoot is a separate argument from root, and saprator is
     * renamed separator.
     */
    public PointableDetailBinding(RelativeLayout root, TextView date, LinearLayout llRoot, TextView name,
            TextView result, RelativeLayout clickableRoot, View saprator, ImageView teamFlag) {
        this.root = root;
        this.date = date;
        this.llRoot = llRoot;
        this.name = name;
        this.result = result;
        this.clickableRoot = clickableRoot;
        this.separator = saprator;
        this.teamFlag = teamFlag;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
