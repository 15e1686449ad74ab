package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Collection;

public interface Annotatable2 extends EmptyMarker4 {
    /**
     * Lookup by FqName yields an FqName2; getAnnotations returns an untyped Collection.
     */
    FqName2 findAnnotation(FqName fqName);

    Collection getAnnotations();
}
