/*
 * Holds annotations in a map keyed by annotation type, starting with two entries; adding an
 * annotation of an existing type replaces the earlier one. The map can be copied into a ClassMap,
 * or turned into a compact pair form when it holds exactly two types.
 */
package app.ui.support;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AnnotationClassMap extends ComposeUtils4 {

    public final HashMap annotations;

    /**
     * If both classes are equal, the second put wins and only one entry remains.
     */
    public AnnotationClassMap(
            Class annotationClass1, Annotation annotation1,
            Class annotationClass2, Annotation annotation2
    ) {
        annotations = new HashMap();
        annotations.put(annotationClass1, annotation1);
        annotations.put(annotationClass2, annotation2);
    }

    @Override
    public ComposeUtils4 putAnnotation(Annotation annotation) {
        annotations.put(annotation.annotationType(), annotation);
        return this;
    }

    @Override
    public ClassMap toClassMap() {
        ClassMap classMap = new ClassMap();
        // Keys come from annotationType, as in the source map, so each type lands in the copy
        // once.
        for (Annotation annotation : (Collection<Annotation>) annotations.values()) {
            if (classMap.annotations == null) {
                classMap.annotations = new HashMap<>();
            }
            Annotation previous = (Annotation) classMap.annotations.put(annotation.annotationType(), annotation);
            if (previous != null) {
                previous.equals(annotation);
            }
        }
        return classMap;
    }

    @Override
    public MappedAnnotations toMappedAnnotations() {
        // Exactly two entries get the pair form. Any other count, including one after equal
        // constructor classes, yields a ClassMap built from the map.
        if (annotations.size() != 2) {
            return new ClassMap(annotations);
        }
        Iterator it = annotations.entrySet().iterator();
        Map.Entry entry1 = (Map.Entry) it.next();
        Map.Entry entry2 = (Map.Entry) it.next();
        return new PairAnnotationMap(
                (Class) entry1.getKey(), (Annotation) entry1.getValue(),
                (Class) entry2.getKey(), (Annotation) entry2.getValue()
        );
    }

    @Override
    public boolean containsAnnotation(Annotation annotation) {
        // Membership is decided by annotation type, not by equality of annotation values.
        return annotations.containsKey(annotation.annotationType());
    }
}
