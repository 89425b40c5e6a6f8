/*
 * Abstract base for a player card binding that keeps two marker images, the player photo and two
 * TextViews as final fields, filled once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import databinding.DataBindingBase;


public abstract class PlayerCardBaseBinding extends DataBindingBase  {

    // views
    @NonNull
    public final ImageView typeImage;
    @NonNull
    public final ImageView playerImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView impactImage;

    /**
     * The three ImageView arguments share a type, so only the call site's order decides which view
     * becomes impactImage, typeImage and playerImage.
     */
    public PlayerCardBaseBinding(@NonNull View root, ImageView impactImage, ImageView typeImage,
        ImageView playerImage, TextView nameText, TextView statusText) {
        super(null, root, 0);
        this.impactImage = impactImage;
        this.typeImage = typeImage;
        this.playerImage = playerImage;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    public static final int NONE = 0;

}
