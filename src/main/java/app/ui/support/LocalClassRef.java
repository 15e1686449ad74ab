/*
 * Wraps a Product type, delegates equality and hashing to that type, and prints as
 * LocalClass(type=...).
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class LocalClassRef extends ContentHolder {
    public final Product type;

    public LocalClassRef(Product type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalClassRef)) {
            return false;
        }
        LocalClassRef localClassRef = (LocalClassRef) obj;
        if (!Intrinsics.areEqual(this.type, localClassRef.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null type, although equals compares through areEqual and accepts null.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
