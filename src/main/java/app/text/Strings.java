package app.text;

import kotlin.text.StringsKt;

/** Text comparison; hands on to kotlin.text.StringsKt. */
public final class Strings {
    private Strings() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
}
