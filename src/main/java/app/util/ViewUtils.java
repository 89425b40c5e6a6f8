package app.util;

import android.widget.TextView;

/** Small view and text helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int textLength(TextView view) { return view.length(); }
    public static String concat(Object a, Object b) { return String.valueOf(a) + b; }
}
