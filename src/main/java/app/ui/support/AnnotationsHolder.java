/*
 * Wraps one non-null Annotations value and gives the wrapper value semantics: two holders are
 * equal when their wrapped values are equal, and the hash is the wrapped value's own hash.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;
public final class AnnotationsHolder {
    public final Annotations annotations;

    /**
     * Null annotations are rejected; equals and hashCode both depend on annotations alone.
     */
    public AnnotationsHolder(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        this.annotations = annotations;
    }

    public final boolean equals(Object o) {
        // A null argument fails instanceof and so yields false.
        if (!(o instanceof AnnotationsHolder)) {
            return false;
        }
        return Intrinsics.areEqual(((AnnotationsHolder) o).annotations, this.annotations);
    }

    public final int hashCode() {
        return annotations.hashCode();
    }
}
