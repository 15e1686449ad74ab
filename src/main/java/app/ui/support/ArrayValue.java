/*
 * Immutable array value that can be rendered, compared and hashed. The constructor accepts only a
 * non-mutable ComparableArray, and ordering, equality and rendering all delegate to that array.
 */
package app.ui.support;

import java.util.Arrays;

public final class ArrayValue extends ComparableValue {
    public final ComparableArray entries;

    /**
     * Rejects a mutable array with ValueException, so a stored value cannot change after it has
     * been hashed or compared.
     */
    public ArrayValue(final ComparableArray entries) {
        if (!entries.mutable) {
            this.entries = entries;
            return;
        }
        throw new ValueException("mutable instance", null);
    }

    @Override
    public String render() {
        return this.entries.format("{", "}", true);
    }

    @Override
    public int compareValue(final ComparableValue o) {
        // The cast assumes the other value is also an ArrayValue; any other subtype throws
        // ClassCastException.
        return this.entries.compareWith(((ArrayValue)o).entries);
    }

    @Override
    public String typeName() {
        return "array";
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof ArrayValue && this.entries.equals(((ArrayValue)o).entries);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.entries.items);
    }

    @Override
    public String toString() {
        return this.entries.format("array{", "}", false);
    }
}
