package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Array helpers; hands on to kotlin.collections.ArraysKt. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> toList(T[] items) { return ArraysKt.toList(items); }
}
