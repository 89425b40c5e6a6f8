package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shared empty list (kotlin.collections.CollectionsKt.emptyList()). */
public final class EmptyLists {
    private EmptyLists() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
}
