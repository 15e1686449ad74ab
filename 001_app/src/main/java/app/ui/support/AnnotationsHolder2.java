package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;
public final class AnnotationsHolder2 extends BaseMapper {
    /**
     * Only this overload checks annotations for null. The marker argument is not used.
     */
    public AnnotationsHolder2(Annotations annotations, ConstructorMarker marker) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        super(annotations);
    }

    public AnnotationsHolder2(Annotations annotations) {
        super(annotations);
    }
}
