/*
 * Holds the views of a main screen with a bottom navigation bar, a title, an icon, an ad container
 * and a banner card with its image, and returns rootLayout as the root view.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavBinding implements ViewBinding {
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
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final CardView bannerCard;
    @NonNull
    public final ImageView imgBannerHome;

    /**
     * The parameter order differs from the field order, with titleText before contentLayout.
     * adContainer and bannerContainer are both LinearLayouts, and iconImage and imgBannerHome are
     * both ImageViews, so swapping either pair at a call site compiles but stores the wrong views.
     */
    public MainNavBinding(@NonNull RelativeLayout rootLayout,
        @NonNull TextView titleText,
        @NonNull RelativeLayout contentLayout,
        @NonNull BottomNavigationView bottomNav,
        @NonNull ImageView iconImage,
        @NonNull LinearLayout adContainer,
        @NonNull LinearLayout bannerContainer,
        @NonNull CardView bannerCard,
        @NonNull ImageView imgBannerHome) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bottomNav = bottomNav;
        this.iconImage = iconImage;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.bannerCard = bannerCard;
        this.imgBannerHome = imgBannerHome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

}
