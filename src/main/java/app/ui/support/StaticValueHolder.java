/*
 * ValueProducer2 that ignores the store and always returns the value fixed at construction, with
 * equality and hashing following that value.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class StaticValueHolder implements ValueProducer2 {
    public final Object value;

    public StaticValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object provide(MutableMapLike store) {
        return this.value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticValueHolder)) {
            return false;
        }
        StaticValueHolder valueHolder = (StaticValueHolder) other;
        if (!Intrinsics.areEqual(this.value, valueHolder.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, consistent with areEqual treating two nulls as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }
}
