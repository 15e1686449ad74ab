/*
 * Identifies an array type by its element class id and nesting depth. Instances compare by value,
 * so they work as map keys, and they print as nested kotlin/Array text.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.jvm.internal.Intrinsics;
public final class ArrayTypeKey {
    public final ClassId type;
    public final int dimensions;

    public ArrayTypeKey(ClassId classId, int dimensions) {
        this.type = classId;
        this.dimensions = dimensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayTypeKey)) {
            return false;
        }
        ArrayTypeKey arrayTypeKey = (ArrayTypeKey) obj;
        return Intrinsics.areEqual(this.type, arrayTypeKey.type) && this.dimensions == arrayTypeKey.dimensions;
    }

    /**
     * Uses the same two fields as equals, so equal keys hash alike; type must be non-null here or
     * the call throws NullPointerException.
     */
    public final int hashCode() {
        return Integer.hashCode(this.dimensions) + (this.type.hashCode() * 31);
    }

    /**
     * For dimensions 2 and type X the first loop opens two wrappers and the second closes two,
     * giving kotlin/Array<kotlin/Array<X>>; with 0 or a negative count only the type text remains.
     */
    public final String toString() {
        int closed = 0;
        StringBuilder sb = new StringBuilder();
        int opened = 0;
        int depth;
        while (true) {
            depth = this.dimensions;
            if (opened >= depth) {
                break;
            }
            sb.append("kotlin/Array<");
            opened++;
        }
        sb.append(this.type);
        while (closed < depth) {
            sb.append(">");
            closed++;
        }
        return sb.toString();
    }
}
