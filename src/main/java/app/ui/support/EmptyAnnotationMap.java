/*
 * Stateless AnnotationMap that holds nothing: every annotation lookup returns null and its size is
 * always zero.
 */
package app.ui.support;

import java.io.Serializable;
import java.lang.annotation.Annotation;

public final class EmptyAnnotationMap
        implements AnnotationMap, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public final Annotation getAnnotation(Class cls) {
        return null;
    }

    @Override public final int size() { return 0; }
}
