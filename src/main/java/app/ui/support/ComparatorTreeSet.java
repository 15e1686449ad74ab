/*
 * TreeSet that orders its elements and detects duplicates with the given comparator.
 */
package app.ui.support;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet extends TreeSet {

    public ComparatorTreeSet(Comparator comparator) {
        super(comparator);
    }

}
