/*
 * Four static names for one lookup, each passing both arguments unchanged to Kotlin's
 * collectionSizeOrDefault, so every name gives the same result.
 */
package app.ui.support;

import kotlin.collections.CollectionsKt;

/**
 * The size hint Kotlin's collection functions use to size a new list: the collection's size when
 * the iterable is a Collection, else the given default. Surface builds on this class.
 */
public class CollectionSizes {
    /**
     * Example: a three-element ArrayList with default 10 gives 3, while an Iterable that is not a
     * Collection gives 10 without being iterated.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOf(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOf(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
