/*
 * Builds, once at class load, an insertion-ordered set of class identifiers from six fully
 * qualified names, and a separate identifier for the repeatable-annotation name. Each name is
 * split into its parent package and its last segment.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;

public abstract class AnnotationNames {
    public static final ClassId repeatableAnnotation;
    public static final LinkedHashSet annotationNames;

    static {
        Iterable iterable = _Platform.listOf(new FqName[]{DefaultName.ANNOTATION_NAME_1, DefaultName.ANNOTATION_NAME_2, DefaultName.ANNOTATION_NAME_3, DefaultName.ANNOTATION_NAME_4, DefaultName.ANNOTATION_NAME_5, DefaultName.ANNOTATION_NAME_6});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (FqName topLevelFqName : (Iterable<FqName>) iterable) {
            Intrinsics.checkNotNullParameter(topLevelFqName, "topLevelFqName");
            // The parent supplies the package and the last segment the class name, so "a.b.C"
            // gives package "a.b" and name "C".
            linkedHashSet.add(new ClassId(topLevelFqName.parent(), topLevelFqName.unsafe.shortName()));
        }
        annotationNames = linkedHashSet;
        FqName fqName = DefaultName.REPEATABLE_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(fqName, "REPEATABLE_ANNOTATION");
        repeatableAnnotation = new ClassId(fqName.parent(), fqName.unsafe.shortName());
    }
}
