/*
 * Annotation set that holds exactly one annotation, keyed by its annotation type. Adding an
 * annotation of the same type overwrites it in place. Adding a different type returns a new
 * AnnotationClassMap holding both, so callers must keep the returned object. The set can also be
 * turned into a HashMap-backed AnnotationMap or a SingleMappedAnnotation.
 */
package app.ui.support;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class SingleAnnotationKey extends ComposeUtils4 {
    public Class annotationClass;
    public Annotation annotation;

    @Override // app.ui.support.ComposeUtils4
    public final boolean containsAnnotation(Annotation annotation) {
        // The match is by type only, so any annotation of the stored class counts, whatever its
        // member values.
        return annotation.annotationType() == this.annotationClass;
    }

    @Override // app.ui.support.ComposeUtils4
    public final ComposeUtils4 putAnnotation(Annotation annotation) {
        Class<? extends Annotation> annotationType = annotation.annotationType();
        Class cls = this.annotationClass;
        // On a type mismatch this object is left unchanged and a new two-entry map is returned in
        // its place.
        if (cls == annotationType) {
            this.annotation = annotation;
            return this;
        }
        return new AnnotationClassMap(cls, this.annotation, annotationType, annotation);
    }

    @Override // app.ui.support.ComposeUtils4
    public final AnnotationMap toClassMap() {
        HashMap hashMap = new HashMap(4);
        hashMap.put(this.annotationClass, this.annotation);
        return new AnnotationMap(hashMap);
    }

    @Override // app.ui.support.ComposeUtils4
    public final MappedAnnotations toMappedAnnotations() {
        return new SingleMappedAnnotation(this.annotationClass, this.annotation);
    }
}
