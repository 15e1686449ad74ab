/*
 * Holds a map of extras and leaves lookups to subclasses. Equality, hashing and toString depend
 * only on that map, so any two instances with equal entries are equal whatever their subclass.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

public abstract class CreationExtras {
    // Key-value pairs held by these extras
    public final LinkedHashMap extras = new LinkedHashMap();

    public abstract Object get(EmptyMarker7 key);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CreationExtras) {
            return Intrinsics.areEqual(extras, ((CreationExtras) obj).extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ")";
    }
}
