/*
 * Every argument callback gets the argument's Name; createChild returns another FacetVisitor for a
 * nested annotation of the given class, so nesting is visited with this same interface.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Visits the arguments of one annotation (WebViewCompatAdapter reads kotlin.Metadata with it):
 * plain values, class literals, enum entries, nested annotations and arrays, then the end.
 */
public interface FacetVisitor {
    void onRelease();

    void onAttach(Name name, ArrayTypeKey classLiteral);

    void onBind(Name name, ClassId enumClass, Name enumEntry);

    FacetVisitor createChild(ClassId annotationClass, Name name);

    void setConfigValue(Name name, Object value);

    Decoder createHandler(Name name);
}
