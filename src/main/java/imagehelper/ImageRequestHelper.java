/*
 * concat joins two or three values through String.valueOf and string concatenation, so any null
 * shows as the text "null". load sets the target, placeholder and error on a Coil request builder
 * and enqueues the built request on the given loader.
 */
package imagehelper;

import android.widget.ImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** String joins and the one Coil load the project repeats (target, placeholder, error, enqueue). */
public final class ImageRequestHelper {
    private ImageRequestHelper() {
    }

    public static String concat(Object a, Object b) { return String.valueOf(a) + b; }
    public static String concat(Object a, Object b, Object c) { return String.valueOf(a) + b + c; }

    public static void load(ImageRequest.Builder builder, ImageView target, int placeholder, int error, ImageLoader loader) {
        loader.enqueue(builder.target(target).placeholder(placeholder).error(error).build());
    }
}
