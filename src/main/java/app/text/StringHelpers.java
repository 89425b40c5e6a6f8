package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/** Text helpers; each hands on to kotlin.text.StringsKt. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static List<String> split(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }
}
