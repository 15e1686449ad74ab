/*
 * Describes one value parameter seen through reflection: its type wrapper, its annotation array,
 * an optional name and a vararg flag, all fixed at construction. Finding one annotation and
 * listing all of them both delegate to CursorUtils over the stored array, and toString renders the
 * class name followed by the parameter.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ReflectJavaValueParameter extends JavaElement 
        implements Annotatable2 {
    public final ReflectedTypeWrapper type;
    public final Annotation[] annotations;
    public final String name;
    public final boolean isVararg;

    public ReflectJavaValueParameter(ReflectedTypeWrapper type, 
                                     Annotation[] reflectAnnotations, 
                                     String name, 
                                     boolean isVararg) {
        super();

        // Only the annotation array is null-checked here, and a null one throws naming
        // reflectAnnotations; type and name are not checked, and name may be null.
        Intrinsics.checkNotNullParameter(reflectAnnotations, 
                "reflectAnnotations");
        this.type = type;
        this.annotations = reflectAnnotations;
        this.name = name;
        this.isVararg = isVararg;
    }

    @Override
    public final FqName2 findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return CursorUtils.findAnnotation(annotations, fqName);
    }

    @Override
    public final Collection getAnnotations() {
        return CursorUtils.toAnnotationList(annotations);
    }

    @Override
    public final String toString() {
        Class thisClass = ReflectJavaValueParameter.class;
        StringBuilder builder = new StringBuilder();
        StringBuilders.appendClassName(thisClass, builder, ": ");
        // A vararg parameter gets a "vararg " prefix, and a null name appends the text "null",
        // because StringBuilder.append of a null object writes "null".
        return builder.append(this.isVararg ? "vararg " : "")
                .append(this.name != null ? Name.fromString(this.name) : null)
                .append(": ")
                .append(this.type)
                .toString();
    }
}
