/*
 * Wraps a single value of any type, with equality by that value and a null-safe hash where null
 * hashes to 0.
 */
package app.ui.support;

public final class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypefaceResult) {
            return Checks.areEqual(this.value, ((TypefaceResult) o).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // The text form uses the AsyncTypefaceResult label rather than the class name.
        return "AsyncTypefaceResult(result=" + this.value + ")";
    }
}
