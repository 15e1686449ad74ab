/*
 * Wraps one FqName as a Java element that can also be asked for annotations; the name, set once in
 * the constructor, is the only state and drives equality, hashing and the string form.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import java.util.Collection;

/**
 * Identified only by its FqName. It carries no annotations, so findAnnotation always returns null.
 */
public final class FqNameAnnotation extends JavaElement implements Annotatable2 {
    public final FqName fqName;

    @Override
    public final Collection getAnnotations() {
        // Hands back the shared Collections3 instance instead of building a collection on each
        // call.
        return Collections3.INSTANCE;
    }

    @Override
    public final FqName2 findAnnotation(FqName fqName) {
        return null;
    }

    public FqNameAnnotation(FqName fqName) {
        this.fqName = fqName;
    }

    /**
     * Equality and hash use fqName alone.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof FqNameAnnotation) && Intrinsics.areEqual(this.fqName, ((FqNameAnnotation) obj).fqName);
    }

    public final int hashCode() {
        // A null fqName throws here, while equals accepts it through Intrinsics.areEqual.
        return this.fqName.hashCode();
    }

    @Override
    public final String toString() {
        Class<FqNameAnnotation> type = FqNameAnnotation.class;
        StringBuilder builder = new StringBuilder();
        // The class name and separator go into the builder before the name is appended.
        TextUtil.appendClassName(type, builder, ": ");
        return builder.append(this.fqName).toString();
    }
}
