/*
 * Supplies the Set equality and hash rules on top of the collection's size, containsAll and
 * iterator.
 */
package app.ui.support;

import java.util.Iterator;
import java.util.Set;

public abstract class SetBase extends AbstractCollection2 implements Set {
    @Override // java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set other = (Set) obj;
        NullChecks.checkNotNullParameter(other, "other");
        if (size() != other.size()) {
            return false;
        }
        // Equal sizes together with containment of every element of the other set means both hold
        // the same elements. {a,b} against {a,c} has equal size but fails containsAll.
        return containsAll(other);
    }

    @Override // java.util.Set
    public final int hashCode() {
        Iterator<Object> it = iterator();
        int result = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Element hashes are summed, with null counting as 0, so the result does not depend on
            // iteration order.
            result += next != null ? next.hashCode() : 0;
        }
        return result;
    }
}
