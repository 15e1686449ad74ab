/*
 * Static forwarders from Java to Kotlin's collection functions, so Java callers get Kotlin's
 * results and exceptions. Most methods pass their arguments straight to CollectionsKt, while zip,
 * toMutableList and toArrayList build their ArrayList here. The join methods first put a default
 * in place of each argument whose flag is set in the defaults mask, then call Kotlin's join with
 * no limit. The two check methods test an index against a list's size and turn it into the
 * mirrored index. No method keeps state, so the calls can come in any order.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection functions (kotlin.collections) in the form the compiled code calls them, most
 * delegating to {@link CollectionsKt}; joinTo and joinToString take Kotlin's default-argument mask
 * as their last argument. checkElementIndex and checkPositionIndex map an index of a reversed view
 * onto its backing list.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /**
     * Kotlin's first on a List throws NoSuchElementException when the list is empty; firstOrNull
     * returns null instead.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object getFirst(List list) {
        return CollectionsKt.first(list);
    }

    /**
     * Null both for an empty list and for a list whose first element is null, so the result cannot
     * tell the two cases apart.
     */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /**
     * Kotlin's single throws NoSuchElementException on an empty list and IllegalArgumentException
     * when there is more than one element.
     */
    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static Object single(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }

    /**
     * Null when the list is empty or has two or more elements.
     */
    public static Object singleOrNull(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        // Here the index comes first and the list second, and the call swaps them for Kotlin.
        // Example: index 3 or index -1 on a three-element list gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean isNotEmpty(Collection collection) {
        return !collection.isEmpty();
    }

    /** A read-only list of the elements, in iteration order. */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * Forwards to the same Kotlin toList as toList above, so both return the same kind of list.
     */
    public static List toUnmodifiableList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** A new ArrayList holding the elements, in iteration order. */
    public static ArrayList toMutableList(Collection collection) {
        // The ArrayList copy constructor takes the current elements, so later adds or removes on
        // either list leave the other unchanged; a null collection throws NullPointerException.
        return new ArrayList(collection);
    }

    /** A read-only set of the elements, keeping their iteration order. */
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** The first count elements (all of them when there are fewer). */
    public static List limit(Iterable iterable, int count) {
        // Kotlin's take throws IllegalArgumentException for a negative count; count 0 gives an
        // empty list.
        return CollectionsKt.take(iterable, count);
    }

    /** The elements sorted by comparator; the sort is stable. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Pairs of elements at the same position, as long as the shorter list. */
    public static ArrayList zip(Iterable first, Iterable second) {
        // Example: [a, b, c] with [x, y] gives (a, x) and (b, y). The first iterator is asked
        // before the second, so c is never read once the second runs out.
        Iterator firstIterator = first.iterator();
        Iterator secondIterator = second.iterator();
        ArrayList pairs = new ArrayList();
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            pairs.add(new Pair2(firstIterator.next(), secondIterator.next()));
        }
        return pairs;
    }

    /**
     * Appends the elements to buffer: prefix, the elements (through transform when given) split by
     * separator, then postfix. Mask bit 1 gives separator ", ", bit 2 prefix "", bit 3 postfix ""
     * and bit 6 no transform; there is no limit.
     */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Example: defaults 6 sets separator to ", " and prefix to "" and keeps the caller's
        // postfix and transform; defaults 0 uses every argument as passed.
        if ((defaults & 2) != 0) {
            separator = ", ";
        }
        if ((defaults & 4) != 0) {
            prefix = "";
        }
        if ((defaults & 8) != 0) {
            postfix = "";
        }
        if ((defaults & 64) != 0) {
            transform = null;
        }
        // Limit -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinTo(iterable, buffer, separator, prefix, postfix, -1, "...", transform);
    }

    /**
     * The elements as one string, joined as joinTo does. Mask bit 1 gives separator ", ", bit 2
     * prefix "", bit 3 postfix "" and bit 6 no transform.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        // The flag values here are 1, 2, 4 and 32: defaults 5 gives separator ", " and postfix ""
        // and keeps prefix and transform as passed.
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /**
     * Index in the backing list of element index of its reversed view: size - 1 - index.
     *
     * @throws IndexOutOfBoundsException when index is not in 0..size - 1
     */
    public static int checkElementIndex(int index, List reversed) {
        // Example: size 5 gives lastIndex 4, so index 1 maps to 3, index 4 maps to 0 and index 5
        // throws. An empty list has lastIndex -1, so every index throws.
        int lastIndex = reversed.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }

    /**
     * Index in the backing list of insert position index of its reversed view: size - index.
     *
     * @throws IndexOutOfBoundsException when index is not in 0..size
     */
    public static int checkPositionIndex(int index, List reversed) {
        // Positions go one past the last element: size 5 accepts 0 through 5, mapping 0 to 5 and 5
        // to 0. An empty list accepts only 0.
        int size = reversed.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }

    /** A new ArrayList holding the elements, in iteration order. */
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static Set toSetOf(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static boolean containsLabel(List labels, CharSequence label) {
        // List.contains calls label.equals on each element, so a String label matches equal String
        // elements, while a StringBuilder, whose equals is identity, matches only itself.
        return labels.contains(label);
    }
}
