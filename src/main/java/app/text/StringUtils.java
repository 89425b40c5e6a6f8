package app.text;

import kotlin.text.StringsKt;

/** Text helpers; each hands on to kotlin.text.StringsKt. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
