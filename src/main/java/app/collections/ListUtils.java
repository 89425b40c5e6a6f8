package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers; each hands on to kotlin.collections.CollectionsKt. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(items, comparator); }
    public static <T> T firstOrNull(List<? extends T> items) { return CollectionsKt.firstOrNull(items); }
    public static <T> T lastOrNull(List<? extends T> items) { return CollectionsKt.lastOrNull(items); }
    public static <T> List<T> toMutableList(Iterable<? extends T> items) { return CollectionsKt.toMutableList(items); }
    public static <T> ArrayList<T> combine(Collection<? extends T> first, Iterable<? extends T> second) { return new ArrayList<>(CollectionsKt.plus(first, second)); }
}
