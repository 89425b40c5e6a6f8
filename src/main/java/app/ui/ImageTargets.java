package app.ui;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** The Coil load MatchInfoFragment repeats for both team flags: target, placeholder, error, enqueue. */
public final class ImageTargets {
    private ImageTargets() {
    }

    public static void load(ImageRequest.Builder builder, ImageView target, int placeholder, int error, ImageLoader loader) {
        loader.enqueue(builder.target(target).placeholder(placeholder).error(error).build());
    }
}
