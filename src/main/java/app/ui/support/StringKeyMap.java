/*
 * Read-only string map that stores keys and values in alternating slots of one array. The array
 * holds a primary area of hashMask+1 pairs, then a secondary area of half that many pairs, then a
 * spill region of spillCount entries. Exact lookup probes these three in order and needs a
 * non-null key. Case-insensitive lookup and key listing scan the entire array.
 */
package app.ui.support;

import java.io.Serializable;
import java.util.ArrayList;

public final class StringKeyMap implements Serializable {
    private static final long serialVersionUID = 1;
    private final int _hashMask;
    private final int _spillCount;
    private final Object[] _hashArea;

    /**
     * Mask 1 means two primary slots in a four-entry array. Since every slot is null, any get
     * stops at the first probe.
     */
    public static final StringKeyMap EMPTY = new StringKeyMap(1, 0, new Object[4]);

    public StringKeyMap(int hashMask, int spillCount, Object[] hashArea) {
        _hashMask = hashMask;
        _spillCount = spillCount;
        _hashArea = hashArea;
    }

    // Looks in the primary slot, then the secondary bucket, then the spill area
    public final Object get(String key) {
        int hashMask = _hashMask;
        int slot = key.hashCode() & hashMask;
        int offset = slot << 1;

        Object k = _hashArea[offset];
        if (k == key || key.equals(k)) {
            return _hashArea[offset + 1];
        }
        // An empty primary slot ends the search.
        if (k == null) {
            return null;
        }

        int hashLen = hashMask + 1;
        // Two adjacent primary slots share one secondary pair; for example, mask 7 and slot 5 give
        // (8 + 2) * 2 = 20.
        int secondary = (hashLen + (slot >> 1)) << 1;

        k = _hashArea[secondary];
        if (key.equals(k)) {
            return _hashArea[secondary + 1];
        }
        if (k == null) {
            return null;
        }

        // Spill starts after both areas, at (8 + 4) * 2 = 24 for mask 7. spillCount counts array
        // entries, not pairs.
        int end = (hashLen + (hashLen >> 1)) << 1;
        int len = end + _spillCount;
        for (int i = end; i < len; i += 2) {
            k = _hashArea[i];
            if (k == key || key.equals(k)) {
                return _hashArea[i + 1];
            }
        }

        return null;
    }

    public final Object getIgnoreCase(String key) {
        int len = _hashArea.length;
        for (int i = 0; i < len; i += 2) {
            Object k = _hashArea[i];
            if (k != null && ((String) k).equalsIgnoreCase(key)) {
                return _hashArea[i + 1];
            }
        }
        return null;
    }

    public final ArrayList keys() {
        int len = _hashArea.length;
        ArrayList list = new ArrayList(len >> 2);
        for (int i = 0; i < len; i += 2) {
            Object k = _hashArea[i];
            if (k != null) {
                list.add((String) k);
            }
        }
        return list;
    }
}
