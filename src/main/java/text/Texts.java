package text;

import kotlin.text.StringsKt;

/** Text helpers; each hands on to kotlin.text.StringsKt. */
public final class Texts {
    private Texts() {
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static boolean equalsText(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
