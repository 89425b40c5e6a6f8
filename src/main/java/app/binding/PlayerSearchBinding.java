/*
 * Holds the views of a player search screen, namely an icon, a container, two text inputs, an
 * avatar and three texts, and returns rootLayout as the root view.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


public final class PlayerSearchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText numberInput;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;

    /**
     * Each argument is stored by name. nameInput and numberInput are both EditTexts, and
     * titleText, subtitleText and statusText are all TextViews, so a swapped pair at a call site
     * still compiles but binds the wrong views.
     */
    public PlayerSearchBinding(@NonNull RelativeLayout rootLayout,
        @NonNull ImageView iconImage,
        @NonNull RelativeLayout containerLayout,
        @NonNull EditText nameInput,
        @NonNull EditText numberInput,
        @NonNull ImageView avatarImage,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
