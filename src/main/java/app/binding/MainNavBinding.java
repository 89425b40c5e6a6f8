package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import z1.a_2;

/**
 * Plain holder for the main screen's title, content area, bottom navigation and icon. It has no
 * binding step.
 */
public final class MainNavBinding implements a_2 {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final ImageView iconImage;

    /**
     * The title text comes before the content layout in the parameters, though the fields declare
     * them the other way round.
     */
    public MainNavBinding(@NonNull RelativeLayout rootLayout,
        @NonNull TextView titleText,
        @NonNull RelativeLayout contentLayout,
        @NonNull BottomNavigationView bottomNav,
        @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bottomNav = bottomNav;
        this.iconImage = iconImage;
    }

}
