package app.ui.support;


import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Collection;

public interface Annotatable2 extends EmptyMarker4 {
    /**
     * Lookup by FqName yields a JavaAnnotation; getAnnotations returns an untyped Collection.
     */
    JavaAnnotation findAnnotation(FqName fqName);

    Collection getAnnotations();
}
