/*
 * Static helpers that add elements to collections and remove them in place, checking arguments for
 * null first. removeWhere picks an index-based compaction for random-access lists and an iterator
 * pass through filterInPlace for other lists. removeFirst and removeLast throw
 * NoSuchElementException on an empty list.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.sequences.Sequence;

/**
 * Kotlin's MutableCollections helpers (addAll, removeAll with a predicate, removeFirst/removeLast)
 * in Java form.
 */
public abstract class MutableCollectionsUtil {

    public static void addAllTo(Iterable elements, Collection destination) {
        ParamChecks.checkNotNull(destination, "<this>");
        ParamChecks.checkNotNull(elements, "elements");
        // A Collection source goes through one addAll call; any other Iterable is added one
        // element at a time.
        if (elements instanceof Collection) {

            destination.addAll((Collection) elements);
        } else {
            for (Object el : elements) {
                destination.add(el);
            }
        }
    }

    /**
     * The list itself is not checked; a null list fails only at the first add, so an empty
     * sequence passes.
     */
    public static void appendAll(ArrayList list, Sequence source) {
        ParamChecks.checkNotNull(source, "elements");
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
    }

    public static void addAllArray(Collection collection, Object[] elements) {
        ParamChecks.checkNotNull(collection, "<this>");
        ParamChecks.checkNotNull(elements, "elements");
        // Wraps the array as a list view so it can be passed to addAll as a Collection.
        collection.addAll(ArraysKt.asList(elements));
    }

    public static void removeWhere(List list, Function1 predicate) {
        ParamChecks.checkNotNull(list, "<this>");
        ParamChecks.checkNotNull(predicate, "predicate");
        // Lists without RandomAccess are filtered through their iterator, and each removal goes
        // through Iterator.remove.
        if (!(list instanceof RandomAccess)) {
            // A list that is a Marker5 but not a SavedStateBinding is rejected with a
            // ClassCastException naming MutableIterable.
            if ((list instanceof Marker5) && !(list instanceof SavedStateBinding)) {
                TypeIntrinsics.throwCce(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            filterInPlace(list, predicate, true);
            return;
        }
        // compact the kept items to the front, then drop the tail
        int lastIndex = CollectionsKt.getLastIndex(list);
        int j = 0;
        if (0 <= lastIndex) {
            // writePos counts the items kept so far, and each kept item is copied down to it.
            // Example: for [1,2,3,4] with the even numbers removed, 1 stays at 0 and 3 moves to 1,
            // so writePos ends at 2.
            int writePos = 0;
            while (true) {
                Object item = list.get(j);
                if (!((Boolean) predicate.invoke(item)).booleanValue()) {
                    if (writePos != j) {
                        list.set(writePos, item);
                    }
                    writePos++;
                }
                if (j == lastIndex) {
                    break;
                }
                j++;
            }
            // j now marks the first index past the kept items; for an empty list it stays 0.
            j = writePos;
        }
        // Removes from the tail down to j, so no remaining element has to shift; in the example,
        // index 3 and then index 2 go, leaving [1,3].
        if (j < list.size() && j <= (lastIndex = CollectionsKt.getLastIndex(list))) {
            while (true) {
                list.remove(lastIndex);
                if (lastIndex == j) {
                    return;
                } else {
                    lastIndex--;
                }
            }
        }
    }

    /**
     * Returns whether anything was removed; with toRemove true it drops the items the predicate
     * accepts, and with false it drops those it rejects.
     */
    public static final boolean filterInPlace(Iterable collection, Function1 predicate, boolean toRemove) {
        boolean removed = false;
        Iterator<Object> it = collection.iterator();
        while (it.hasNext()) {
            if (((Boolean) predicate.invoke(it.next())).booleanValue() == toRemove) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static Object removeFirst(ArrayList list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // Removing index 0 shifts every remaining element one place to the left.
        return list.remove(0);
    }

    public static Object removeLast(List list) {
        ParamChecks.checkNotNull(list, "<this>");
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(CollectionsKt.getLastIndex(list));
    }
}
