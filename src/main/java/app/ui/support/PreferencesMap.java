/*
 * Mutable preferences backed by a LinkedHashMap, with a freeze flag in an AtomicBoolean held by a
 * DispatchHolder. put rejects changes once the flag is set, stores sets as unmodifiable copies and
 * byte arrays as copies, and treats null as removal. toMap hands out an unmodifiable snapshot with
 * byte arrays copied again, so callers never share arrays with the stored state. equals and
 * hashCode compare byte arrays by content, so two maps holding equal copies compare equal.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesMap {
    public final DispatchHolder frozen;
    public final LinkedHashMap map;

    public PreferencesMap(LinkedHashMap linkedHashMap, boolean z) {
        this.map = linkedHashMap;
        this.frozen = new DispatchHolder(z);
    }

    public final Map toMap() {
        Iterable entrySet = this.map.entrySet();
        // The new map is sized from the entry count and is never smaller than 16.
        int mapCapacity = ListFactory.mapCapacity(CollectionSizes.collectionSizeOf(entrySet, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Object obj : entrySet) {
            Object value = ((Map.Entry) obj).getValue();
            Pair pair;
            if (value instanceof byte[]) {
                Object key = ((Map.Entry) obj).getKey();
                byte[] bArr2 = (byte[]) value;
                // Copied so that changing the returned array cannot change the stored value.
                byte[] bArr = Arrays.copyOf(bArr2, bArr2.length);
                Intrinsics.checkNotNullExpressionValue(bArr, "copyOf(this, size)");
                pair = new Pair(key, bArr);
            } else {
                pair = new Pair(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
            }
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "unmodifiableMap(map)");
        return unmodifiableMap;
    }

    public final void checkNotFrozen() {
        // Every mutating path calls this first. Once the flag is true, any put fails with
        // IllegalStateException.
        if (((AtomicBoolean) this.frozen.value).get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public final void put(PreferencesKey preferencesKey, Object obj) {
        Intrinsics.checkNotNullParameter(preferencesKey, "key");
        checkNotFrozen();
        Map map2 = this.map;
        if (obj instanceof Set) {
            // The set is copied and then wrapped, so later changes to the caller's set are not
            // seen and the stored set cannot be changed.
            Set unmodifiableSet = Collections.unmodifiableSet(CollectionUtils2.toSetOf((Iterable) ((Set) obj)));
            Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(set.toSet())");
            map2.put(preferencesKey, unmodifiableSet);
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, size)");
            map2.put(preferencesKey, copyOf);
        } else if (obj == null) {
            // A null value deletes the key, so put never stores null.
            map2.remove(preferencesKey);
        } else {
            map2.put(preferencesKey, obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof PreferencesMap) {
            PreferencesMap preferencesMap = (PreferencesMap) obj;
            if (preferencesMap.map == this.map) {
                return true;
            }
            // With equal sizes, checking that each entry of the other map matches in this map is
            // enough for equality.
            if (preferencesMap.map.size() != this.map.size()) {
                return false;
            }
            if (!preferencesMap.map.isEmpty()) {
                for (Object element : preferencesMap.map.entrySet()) {
                    Map.Entry entry = (Map.Entry) element;
                    Object obj2 = this.map.get(entry.getKey());
                    z = false;
                    // A missing key in this map counts as a mismatch.
                    if (obj2 != null) {
                        Object value = entry.getValue();
                        // A byte[] value matches only another byte[] with equal contents. If only
                        // one side is an array, z stays false.
                        if (!(value instanceof byte[])) {
                            z = Intrinsics.areEqual(value, obj2);
                        } else if (obj2 instanceof byte[]) {
                            z = Arrays.equals((byte[]) value, (byte[]) obj2);
                        }
                    }
                    if (!z) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = this.map.entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Object value = ((Map.Entry) it.next()).getValue();
            // Sums the hashes of the values only, keys excluded. The result does not depend on
            // order, which matches equals, where order does not matter either.
            i += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return CollectionUtils2.joinToString$default(this.map.entrySet(), ",\n", "{\n", "\n}", DefaultFontFamily.ENTRY_TO_STRING, 24);
    }

    /**
     * Starts with an empty map; z sets whether the map begins frozen.
     */
    public PreferencesMap(boolean z) {
        this(new LinkedHashMap(), z);
    }
}
