package strings;

import kotlin.text.StringsKt;

/** Text comparison; hands on to kotlin.text.StringsKt. */
public final class StringExt {
    private StringExt() {
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
}
