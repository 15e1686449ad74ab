/*
 * Key and value pair whose equality compares the key with equals and the value with a
 * null-tolerant comparison, and whose hash mixes both.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;


public final class KeyedValue {
    /**
     * Mutable yet part of equals and hashCode, so changing it inside a hash-based collection
     * changes its hash.
     */
    public ValueRef value;
    public final Object key;

    public KeyedValue(Object key, ValueRef value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof KeyedValue) {
            KeyedValue that = (KeyedValue) other;
            if (that.key.equals(key) && Intrinsics.areEqual(that.value, value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode() + MathUtils.hashCombine(0, key.hashCode() * 31, 31);
    }
}
