/*
 * Wraps an insertion-ordered map of ValueParameter entries and can produce a copy whose entries
 * are rebuilt with the last flag set.
 */
package app.ui.support;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EntryMap {
    public final LinkedHashMap map;

    public EntryMap(LinkedHashMap linkedHashMap) {
        this.map = linkedHashMap;
    }

    public final EntryMap copy() {
        LinkedHashMap linkedHashMap = this.map;
        int size = linkedHashMap.size();
        LinkedHashMap copied = new LinkedHashMap(CollectionSizing.mapCapacity(size));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            ValueParameter valueParameter = (ValueParameter) entry.getValue();
            // Each key object is reused, but each value becomes a new ValueParameter carrying the
            // same nullability, default value and vararg type, with the fourth argument forced to
            // true.
            copied.put(key, new ValueParameter(valueParameter.nullability, valueParameter.defaultValue, valueParameter.varargType, true));
        }
        return new EntryMap(copied);
    }
}
