/*
 * Iterates a possibly null LinkedHashMap's values in insertion order, yielding nothing while the
 * map is null.
 */
package app.ui.support;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MapValuesIterable implements Iterable<Object> {
    public LinkedHashMap map;
    @Override
    public Iterator<Object> iterator() {
        LinkedHashMap linkedHashMap = this.map;
        if (linkedHashMap == null) {
            return Collections.emptyIterator();
        }
        return linkedHashMap.values().iterator();
    }
}
