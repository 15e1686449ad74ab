/*
 * Pairs an int index with any value, which may be null, and compares by value: equals checks the
 * index first and then the value, and hashCode folds the same two fields, so equal instances hash
 * alike.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class IndexedValue {

    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Example: index 2 with a null value gives 2 * 31 + 0 = 62.
     */
    public int hashCode() {
        int n = Integer.hashCode(this.index);
        Object object = this.value;
        return n * 31 + (object == null ? 0 : object.hashCode());
    }

    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) object;
        // The int index is compared first, so pairs with different indexes are rejected before the
        // value's equals runs.
        if (this.index != indexedValue.index) {
            return false;
        }
        // Null-aware comparison, so two null values with the same index are equal.
        return Intrinsics.areEqual(this.value, indexedValue.value);
    }
}
