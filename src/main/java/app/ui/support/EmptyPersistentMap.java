/*
 * Persistent map whose shared EMPTY instance wraps MapNode.EMPTY_NODE with a size of 0. Its
 * overrides narrow the untyped Map lookups to the typed base-class calls.
 */
package app.ui.support;

import java.util.Map;

public final class EmptyPersistentMap extends PersistentMapBase implements MutableMapLike {
    public static final EmptyPersistentMap EMPTY = new EmptyPersistentMap(MapNode.EMPTY_NODE, 0);

    public EmptyPersistentMap(MapNode mapNode, int i) {
        super(mapNode, i);
    }

    @Override
    public boolean containsKey(Object obj) {
        // A key that is not an androidx.compose.runtime.OooO can never be stored in the map.
        // containsKey, get and getOrDefault therefore answer false, null or the given default
        // without reaching the base map.
        if (!(obj instanceof androidx.compose.runtime.OooO)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.OooO) obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        // The same type guard applies to values, which must be ValueProducer2.
        if (!(obj instanceof ValueProducer2)) {
            return false;
        }
        return super.containsValue((ValueProducer2) obj);
    }

    @Override
    public Object get(Object obj) {
        if (!(obj instanceof androidx.compose.runtime.OooO)) {
            return null;
        }
        return (ValueProducer2) super.get((androidx.compose.runtime.OooO) obj);
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof androidx.compose.runtime.OooO)) {
            return obj2;
        }
        // The default is cast to ValueProducer2, so a default of another type throws
        // ClassCastException once the key type matches.
        return (ValueProducer2) super.getOrDefault((androidx.compose.runtime.OooO) obj, (ValueProducer2) obj2);
    }
}
