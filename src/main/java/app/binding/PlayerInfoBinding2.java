/*
 * Pairs a player image with the view that encloses it; getRoot returns that enclosing view, not
 * the image.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/** A player's picture inside its row or header; the image listener fills or hides it. */
public final class PlayerInfoBinding2 implements ViewBinding {
    public final View root;
    public final ImageView playerImage;

    public PlayerInfoBinding2(View root, ImageView playerImage) {
        this.root = root;
        this.playerImage = playerImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
