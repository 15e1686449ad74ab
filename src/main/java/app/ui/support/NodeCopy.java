/*
 * Looks up values in a shared map that an optional local HashMap can override. copyValue checks
 * the local map first, turns NULL_VALUE back into null and otherwise falls back to the shared map.
 * createNodeCopy stores the given IdentityHashMap under SerializerBase.SENTINEL; it builds a new
 * instance when there is no local map and otherwise changes this one.
 */
package app.ui.support;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public final class NodeCopy extends DeepCopier implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final NodeCopy EMPTY = new NodeCopy();
    protected final Map<?, ?> _shared;
    public final transient HashMap values;
    // Stored in the local map to mark a key whose value is explicitly null
    public static final Object NULL_VALUE = new Object();

    static {
        Map map = Collections.EMPTY_MAP;
    }

    public NodeCopy() {
        super(0);
        Map map = Collections.EMPTY_MAP;
        this._shared = map;
        this.values = null;
    }

    public NodeCopy(Map map, HashMap map2) {
        super(0);
        this._shared = map;
        this.values = map2;
    }

    @Override
    public final Object copyValue(Object key) {
        HashMap hashMap = this.values;
        if (hashMap != null) {
            Object value = hashMap.get(key);
            if (value != null) {
                // A stored NULL_VALUE returns null without reading the shared map, while a missing
                // key, for which get gives null, falls through to it.
                return value == NULL_VALUE ? null : value;
            }
        }
        return this._shared.get(key);
    }

    @Override
    public final NodeCopy createNodeCopy(IdentityHashMap instance) {
        Object sentinel = SerializerBase.SENTINEL;
        HashMap hashMap = this.values;
        // With no local map, as in EMPTY, a new instance is returned, so EMPTY itself is left
        // unchanged.
        if (hashMap == null) {
            HashMap hashMap2 = new HashMap();
            hashMap2.put(sentinel, instance);
            return new NodeCopy(this._shared, hashMap2);
        }
        hashMap.put(sentinel, instance);
        return this;
    }
}
