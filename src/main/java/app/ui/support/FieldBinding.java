/*
 * Pairs a reflective Field with its MethodHolder and an annotation set. The set starts as
 * AnnotationPolicy.DEFAULT and can be replaced later.
 */
package app.ui.support;

import java.lang.reflect.Field;

public final class FieldBinding {
    public ComposeUtils4 annotations;
    public final MethodHolder methodHolder;
    public final Field field;

    public FieldBinding(MethodHolder methodHolder, Field field) {
        this.methodHolder = methodHolder;
        this.field = field;
        this.annotations = AnnotationPolicy.DEFAULT;
    }
}
