/*
 * Holds the root, an icon, a TabLayout and a ViewPager of a tabbed match view; getRoot returns
 * rootLayout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;


public final class MatchTabsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ImageView iconImage;

    /**
     * Arguments arrive as icon, tabs, pager, not in the field declaration order; each is stored by
     * name.
     */
    public MatchTabsBinding(@NonNull RelativeLayout rootLayout,
        @NonNull ImageView iconImage,
        @NonNull TabLayout tabs,
        @NonNull ViewPager pager) {
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.tabs = tabs;
        this.iconImage = iconImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
