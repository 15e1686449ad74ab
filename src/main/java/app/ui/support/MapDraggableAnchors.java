/*
 * Looks up keys in a map from keys to float positions, either by key or by nearness to a given
 * position. Both nearest-key searches scan every entry once in the map's iteration order. Equality
 * and hashing are delegated to the wrapped map.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {

    public final Object anchors;

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }

    /**
     * Returns the key whose position is nearest to f, or null for an empty map. For example, a=0
     * and b=100 with f=40 give distances 40 and 60, so a is returned.
     */
    public final Object closestAnchor(float f) {
        Iterator it = ((Iterable) ((Map) this.anchors).entrySet()).iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                float abs = Math.abs(f - ((Number) ((Map.Entry) next).getValue()).floatValue());
                do {
                    Object next2 = it.next();
                    float abs2 = Math.abs(f - ((Number) ((Map.Entry) next2).getValue()).floatValue());
                    // The comparison is strict, so on a tie the entry met first in iteration order
                    // wins.
                    if (Float.compare(abs, abs2) > 0) {
                        next = next2;
                        abs = abs2;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry == null) {
            return null;
        }
        return entry.getKey();
    }

    // entries on the wrong side of f count as infinitely far away
    public final Object closestAnchorDirected(float f, boolean z) {
        Iterator it = ((Iterable) ((Map) this.anchors).entrySet()).iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                float floatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                // With z true the distance is how far a value lies above f, and with z false how
                // far below. For example, a=0, b=100, f=40 and z true give a distance of -40 for
                // a, which becomes infinity, and 60 for b, so b is returned.
                float f2 = z ? floatValue - f : f - floatValue;
                if (f2 < 0.0f) {
                    f2 = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next2 = it.next();
                    float floatValue2 = ((Number) ((Map.Entry) next2).getValue()).floatValue();
                    float f3 = z ? floatValue2 - f : f - floatValue2;
                    if (f3 < 0.0f) {
                        f3 = Float.POSITIVE_INFINITY;
                    }
                    // If every entry is on the wrong side, all distances are infinite and the
                    // strict comparison never switches. The first entry is then returned, so null
                    // comes only from an empty map.
                    if (Float.compare(f2, f3) > 0) {
                        next = next2;
                        f2 = f3;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry == null) {
            return null;
        }
        return entry.getKey();
    }

    public final float positionOf(Object key) {
        // A missing key gives NaN rather than an exception. A present value must be a Float, or
        // the cast fails.
        Float value = (Float) ((Map) this.anchors).get(key);
        if (value == null) {
            return Float.NaN;
        }
        return value.floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapDraggableAnchors)) {
            return false;
        }
        return Intrinsics.areEqual(this.anchors, ((MapDraggableAnchors) obj).anchors);
    }

    @Override
    public final int hashCode() {
        // The result is the map's hash times 31.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
