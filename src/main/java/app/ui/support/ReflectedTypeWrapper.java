/*
 * Gives reflected type wrappers identity based on the Java type that getJavaType returns, so
 * equals, hashCode and toString all follow it. findAnnotation checks the annotations in order and
 * returns the first whose class resolves to the requested qualified name, or null if none does.
 */
package app.ui.support;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class ReflectedTypeWrapper implements BindingCallback {
    public abstract Type getJavaType();

    @Override
    public FqName2 findAnnotation(QualifiedName fqName) {
        Checks.checkNotNullParameter(fqName, "fqName");
        Iterator iterator = ((Iterable) getAnnotations()).iterator();
        while (iterator.hasNext()) {
            Object annotation = iterator.next();
            // Each annotation's class goes through Java class, then class id, then a single
            // qualified name before it is compared with fqName.
            QualifiedName asSingleFqName = ReflectClassId.fromClassId(ClassMappings.toClassId(ClassMappings.toJavaClass(((FqName2) annotation).annotationClass))).asSingleFqName();
            if (Checks.areEqual(asSingleFqName, fqName)) {
                return (FqName2) annotation;
            }
        }
        return null;
    }

    /**
     * Only other wrappers can be equal; two wrappers with the same Java type are equal even when
     * they are different subclasses.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof ReflectedTypeWrapper ? Checks.areEqual(getJavaType(), ((ReflectedTypeWrapper) other).getJavaType()) : false;
    }

    @Override
    public final int hashCode() {
        return getJavaType().hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getJavaType();
    }
}
