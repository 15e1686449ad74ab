/*
 * Key that pairs a class with an owner. Equality and hashing use only the class, so two keys that
 * differ only in owner are equal.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.Owner;
import kotlin.text.StringsKt;
public final class ClassKey {
    public final Class clazz;
    public final Owner owner;

    public ClassKey(Class c, Owner owner) {
        this.clazz = c;
        this.owner = owner;
    }

    /**
     * Turns the binary class name into a resource path, e.g. a.b.C becomes a/b/C.class.
     */
    public final String getResourcePath() {
        return StringsKt.replace(this.clazz.getName(), '.', '/', false).concat(".class");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassKey)) {
            return false;
        }
        Class c = ((ClassKey) obj).clazz;
        return Intrinsics.areEqual(this.clazz, c);
    }

    @Override
    public final int hashCode() {
        return this.clazz.hashCode();
    }

    @Override
    public final String toString() {
        Class cls = ClassKey.class;
        StringBuilder builder = new StringBuilder();
        // Prints a header for the ClassKey type followed by the wrapped class.
        HashCombiner.appendHeader(cls, builder, ": ");
        builder.append(this.clazz);
        return builder.toString();
    }
}
