/*
 * A read-only Map view over an Accumulator. Each query method reads from the delegate, and each
 * mutating Map method throws UnsupportedOperationException. The entry, key and value views are
 * built on the delegate the first time they are asked for and then cached in fields, so repeated
 * calls return the same object. Equality, hash code and text form all come from the delegate.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap implements Map, Marker5 {
    /**
     * The backing data; it is never null, because the constructor rejects null.
     */
    public final Accumulator delegate;
    public EntrySet entrySetCache;
    public KeySet keySetCache;
    public ValuesCollection valuesCache;

    public ReadOnlyMap(Accumulator parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.delegate = parent;
    }

    @Override // java.util.Map
    public final void clear() {
        // Every mutating method, the default ones compute, merge, putIfAbsent, replace and
        // replaceAll included, throws unconditionally, even when the call would change nothing,
        // such as computeIfAbsent on a present key.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object compute(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        return this.delegate.containsValue(value);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Built on first use and reused; keySet and values follow the same pattern with their own
        // cache fields.
        EntrySet entrySet = this.entrySetCache;
        if (entrySet == null) {
            entrySet = new EntrySet(this.delegate);
            this.entrySetCache = entrySet;
        }
        return entrySet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ReadOnlyMap with an equal delegate counts as equal, so an ordinary Map
        // holding the same entries does not.
        return other != null && ReadOnlyMap.class == other.getClass() && Intrinsics.areEqual(this.delegate, ((ReadOnlyMap) other).delegate);
    }

    @Override // java.util.Map
    public final Object get(Object key) {
        return this.delegate.get(key);
    }

    @Override
    public final int hashCode() {
        // Taken from the delegate, which keeps it consistent with equals comparing delegates.
        return this.delegate.hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        KeySet keySet = this.keySetCache;
        if (keySet == null) {
            keySet = new KeySet(this.delegate);
            this.keySetCache = keySet;
        }
        return keySet;
    }

    @Override // java.util.Map
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        // Reads the delegate's size field directly instead of calling a method.
        return this.delegate.size;
    }

    @Override
    public final String toString() {
        // Delegated, so two wrappers over the same data print identically.
        return this.delegate.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        ValuesCollection values = this.valuesCache;
        if (values == null) {
            values = new ValuesCollection(this.delegate);
            this.valuesCache = values;
        }
        return values;
    }

    @Override // java.util.Map
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
