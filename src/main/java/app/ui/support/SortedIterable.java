/*
 * Copies the given set into a TreeSet and iterates it in natural order. Elements must be mutually
 * Comparable and non-null, otherwise construction throws. The copy is made once, so later changes
 * to the source set are not seen.
 */
package app.ui.support;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public final class SortedIterable implements Iterable {
    public TreeSet sortedSet = new TreeSet();

    public SortedIterable(Set initialSet) {
        sortedSet = new TreeSet(initialSet);
    }

    @Override
    public final Iterator iterator() {
        return sortedSet.iterator();
    }
}
