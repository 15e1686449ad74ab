/*
 * A value holder around one ArrayTypeKey; equals, hashCode and toString all delegate to that key,
 * so two holders are equal exactly when their keys are.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class NormalClass extends ContentHolder {
    public final ArrayTypeKey value;

    public NormalClass(ArrayTypeKey strConst) {
        this.value = strConst;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalClass)) {
            return false;
        }
        NormalClass normalClass = (NormalClass) obj;

        // Intrinsics.areEqual also treats two null values as equal.
        return Intrinsics.areEqual(this.value, normalClass.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + this.value + ")";
    }
}
