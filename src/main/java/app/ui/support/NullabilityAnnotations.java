/*
 * Builds fixed lookup tables that map nullability-by-default annotation names to the qualifier
 * each applies and the annotation targets it covers. The static initializer fills them in one
 * order: the target lists, then a map of three annotations that cover every target, then a map of
 * two that cover only value parameters, then a map joining both. Later code only reads these
 * constants.
 */
package app.ui.support;



import kotlin.collections.CollectionsKt;
import kotlin.annotation.AnnotationTarget;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class NullabilityAnnotations {
   public static final List ALL_TARGETS;
   public static final List PARAMETER_TARGET;
   public static final Object NON_NULL_DEFAULTS;
   public static final Object NULLABLE_DEFAULTS;
   public static final LinkedHashMap ALL_DEFAULTS;

   static {
      // Targets that a by-default annotation covers; ALL_TARGETS is set first because the
      // qualifiers below use it.
      AnnotationTarget[] targets = new AnnotationTarget[]{AnnotationTarget.FIELD, AnnotationTarget.METHOD_RETURN_TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE_PARAMETER_BOUNDS, AnnotationTarget.TYPE_USE};
      List list = CollectionsKt.listOf(targets);
      ALL_TARGETS = list;
      list = Collections2.singletonListOf(AnnotationTarget.VALUE_PARAMETER);
      PARAMETER_TARGET = list;
      // Both not-null names get equal but separately built qualifiers, so either annotation
      // behaves the same.
      Pair2[] pairs = new Pair2[3];
      FqName name = AnnotationNames.NOT_NULL_BY_DEFAULT;
      // Only the two not-null entries pass a third argument, false; the flexible and parameter
      // entries use the two-argument constructor.
      QualifierInfo info = new QualifierInfo(new NullabilityQualifier(Nullability.NOT_NULL), ALL_TARGETS, false);
      pairs[0] = new Pair2(name, info);
      name = AnnotationNames.NON_NULL_BY_DEFAULT;
      info = new QualifierInfo(new NullabilityQualifier(Nullability.NOT_NULL), ALL_TARGETS, false);
      pairs[1] = new Pair2(name, info);
      name = AnnotationNames.FLEXIBLE_BY_DEFAULT;
      // This annotation forces flexible nullability rather than fixing one.
      info = new QualifierInfo(new NullabilityQualifier(Nullability.FORCE_FLEXIBILITY), ALL_TARGETS);
      pairs[2] = new Pair2(name, info);
      Object defaults = ListFactory.mapOf(pairs);
      NON_NULL_DEFAULTS = defaults;
      pairs = new Pair2[2];
      name = AnnotationNames.PARAMETERS_NOT_NULL;
      // The parameter annotations apply to value parameters only.
      info = new QualifierInfo(new NullabilityQualifier(Nullability.NOT_NULL), PARAMETER_TARGET);
      pairs[0] = new Pair2(name, info);
      name = AnnotationNames.PARAMETERS_NULLABLE;
      // Unlike the not-null parameter entry above, this one marks value parameters nullable.
      info = new QualifierInfo(new NullabilityQualifier(Nullability.NULLABLE), PARAMETER_TARGET);
      pairs[1] = new Pair2(name, info);
      defaults = ListFactory.mapOf(pairs);
      NULLABLE_DEFAULTS = defaults;
      // Both maps are declared as Object and cast back to Map here to be joined.
      Map first = (Map)NON_NULL_DEFAULTS;
      Map second = (Map)NULLABLE_DEFAULTS;
      // ALL_DEFAULTS joins both maps, so it can only be built once they are set.
      LinkedHashMap all = ListFactory.plus(first, second);
      ALL_DEFAULTS = all;
   }
}
