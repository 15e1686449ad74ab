/*
 * Wraps an Annotations value in an AnnotatedImpl subclass that adds no behaviour beyond its two
 * constructors.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotatedImpl;
public final class AnnotationsHolder2 extends AnnotatedImpl {
    /**
     * Only this overload checks annotations for null. The marker argument is not used.
     */
    public AnnotationsHolder2(Annotations annotations, DefaultConstructorMarker marker) {
        super(annotations);
        // The check runs after super(annotations), so the superclass has already received a null
        // before it is rejected.
        Intrinsics.checkNotNullParameter(annotations, "annotations");
    }

    public AnnotationsHolder2(Annotations annotations) {
        super(annotations);
    }
}
