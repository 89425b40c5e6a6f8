/*
 * Holds a match screen's header layout, icon, logo, title, tab strip and ViewPager, and returns
 * rootLayout as the root view.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;


public final class MatchPagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager pager;

    /**
     * Each argument is stored in the field of its name. rootLayout and headerLayout are both
     * RelativeLayouts, and iconImage and logoImage are both ImageViews, so a swapped pair compiles
     * but binds the wrong views.
     */
    public MatchPagerBinding(@NonNull RelativeLayout rootLayout,
        @NonNull ImageView iconImage,
        @NonNull RelativeLayout headerLayout,
        @NonNull TextView titleText,
        @NonNull ImageView logoImage,
        @NonNull TabLayout tabs,
        @NonNull ViewPager pager) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
