/*
 * Builds ConstructorInjector and MethodInjector objects. Each pairs a reflected member with its
 * own annotations and one annotation map per parameter, and merges in annotations from a second
 * member (ext or mixin) when one is given. ConstructorInfo caches the parameter count, parameter
 * annotations and declared annotations, so reflection on a constructor runs once; methods are
 * reflected on every call. With no annotation introspector every map is empty. With
 * annotationsEnabled false, the collect methods read no annotations at all.
 */
package app.ui.support;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class ReflectionBinder extends BaseMapper {

   public final boolean annotationsEnabled;

   public final AnnotatedCreatorClass factory;

   public ConstructorInjector cachedInjector;

   public final TypeResolver2 parameterScope;

   public ReflectionBinder(AnnotationIntrospector annotationIntrospector, TypeResolver2 parameterContext,
                           AnnotatedCreatorClass weirdStringCreator, boolean collectAnnotations) {
      super(annotationIntrospector, 0);
      this.parameterScope = parameterContext;
      this.factory = weirdStringCreator;
      this.annotationsEnabled = collectAnnotations;
   }

   /**
    * ext's constructor-level annotations are merged into ctor's. Its parameter annotations are
    * merged only when ctor's parameter count matches its annotation array count.
    */
   public final ConstructorInjector createConstructorInjector(ConstructorInfo ctor, ConstructorInfo ext) {
      int pcount = ctor.paramCount;
      Constructor constructor = ctor.constructor;
      // A negative paramCount means the count has not been read yet; it is computed once through
      // reflection and stored back on ctor.
      if (pcount < 0) {
         pcount = constructor.getParameterTypes().length;
         ctor.paramCount = pcount;
      }

      ClassMap[] paramMaps;
      // Without an introspector, no annotations are read. The constructor gets an empty map, and
      // each parameter gets its own fresh empty map, or the shared empty array when there are no
      // parameters.
      if ((AnnotationIntrospector) annotationIntrospector == null) {
         final ClassMap<Annotation> empty = new ClassMap();
         paramMaps = BaseMapper.EMPTY_CLASS_MAPS;
         if (pcount != 0) {
            paramMaps = new ClassMap[pcount];
            for (int i = 0; i < pcount; ++i) {
               paramMaps[i] = new ClassMap();
            }
         }
         return new ConstructorInjector((AnnotatedCreatorClass) factory, constructor, (ClassMap) empty, (ClassMap[]) paramMaps);
      }

      // A constructor with no arguments needs only its own annotations.
      if (pcount == 0) {
         final ClassMap<Annotation> ann = this.collectAnnotations(ctor, ext);
         paramMaps = BaseMapper.EMPTY_CLASS_MAPS;
         return new ConstructorInjector((AnnotatedCreatorClass) factory, constructor, (ClassMap) ann, (ClassMap[]) paramMaps);
      }

      Annotation[][] paramAnn = ctor.paramAnnotations;
      if (paramAnn == null) {
         paramAnn = constructor.getParameterAnnotations();
         ctor.paramAnnotations = paramAnn;
      }

      ClassMap[] winDefs = null;
      // Reflection can report fewer annotation arrays than parameters when there are implicit
      // leading parameters, so the arrays are shifted right to line up with the parameters. For
      // example, an inner class constructor declaring two parameters has a pcount of 3 but only 2
      // annotation arrays; the arrays move to indexes 1 and 2.
      if (pcount != paramAnn.length) {
         Class declConstr = constructor.getDeclaringClass();
         Annotation[] contextAnns = ClassHierarchy.EMPTY_ANNOTATIONS;
         if (Enum.class.isAssignableFrom(declConstr) && pcount == paramAnn.length + 2) {
            // Implicit enum constructors have two extra leading parameters
            Annotation[][] next = new Annotation[paramAnn.length + 2][];
            System.arraycopy(paramAnn, 0, next, 2, paramAnn.length);
            // In both padded cases, only ctor's annotations are collected; ext's parameter
            // annotations are not merged.
            winDefs = collectParameterAnnotations(next, null);
            paramAnn = next;
         } else if (declConstr.isMemberClass() && pcount == paramAnn.length + 1) {
            // Inner class constructors take the enclosing instance as an extra leading parameter
            Annotation[][] next = new Annotation[paramAnn.length + 1][];
            System.arraycopy(paramAnn, 0, next, 1, paramAnn.length);
            next[0] = BaseMapper.EMPTY_ANNOTATIONS;
            winDefs = collectParameterAnnotations(next, null);
            paramAnn = next;
         }
         // A mismatch that fits neither rule fails with IllegalStateException. For example, a
         // pcount of 4 with a single annotation array on a class that is neither an enum nor a
         // member class.
         if (winDefs == null) {
            String errorMsg = String.format("Internal error: constructor for %s has mismatch: %d parameters; %d sets of annotations",
                    constructor.getDeclaringClass().getName(), pcount, paramAnn.length);
            throw new IllegalStateException(errorMsg);
         }
      } else {
         Annotation[][] mergeAnn;
         if (ext == null) {
            mergeAnn = null;
         } else {
            mergeAnn = ext.paramAnnotations;
            // ext's parameter annotations are cached on ext in the same way as ctor's.
            if (mergeAnn == null) {
               mergeAnn = ext.constructor.getParameterAnnotations();
               ext.paramAnnotations = mergeAnn;
            }
         }
         // mergeAnn is indexed per parameter alongside paramAnn, so ext needs at least as many
         // annotation arrays as ctor.
         winDefs = collectParameterAnnotations(paramAnn, mergeAnn);
      }

      final ClassMap<Annotation> annotations = this.collectAnnotations(ctor, ext);
      return new ConstructorInjector((AnnotatedCreatorClass) factory, constructor, annotations, winDefs );
   }


   /**
    * memberA's declared annotations form the base map and memberB's are merged into it. Each array
    * is read through reflection only once and then cached on its ConstructorInfo.
    */
   public final ClassMap<Annotation> collectAnnotations(ConstructorInfo memberA, ConstructorInfo memberB) {
      AnnotationMap result;
      if (this.annotationsEnabled) {
         Annotation[] declA = memberA.declaredAnnotations;
         if (declA == null) {
            declA = memberA.constructor.getDeclaredAnnotations();
            memberA.declaredAnnotations = declA;
         }

         result = this.createAnnotationMap(declA);
         if (memberB != null) {
            Annotation[] declB = memberB.declaredAnnotations;
            if (declB == null) {
               declB = memberB.constructor.getDeclaredAnnotations();
               memberB.declaredAnnotations = declB;
            }

            result = mergeAnnotations(result, declB);
         }

         return result.toClassMap();
      } else {
         // With annotations disabled, nothing is read and a fresh empty map is returned.
         return new ClassMap();
      }
   }

   /**
    * mixin contributes both method-level and parameter annotations. When mixin is null, only
    * member's own annotations are used.
    */
   public final MethodInjector createMethodInjector(Method member, MethodInfo memberType, Method mixin) {
      int paramCount = member.getParameterTypes().length;
      AnnotationIntrospector ai = (AnnotationIntrospector) annotationIntrospector;
      // With no introspector, the method gets an empty map plus one fresh empty map per parameter.
      if (ai == null) {
         final ClassMap<?> classAnnotations = new ClassMap();
         ClassMap<?>[] paramsAnnotations = BaseMapper.EMPTY_CLASS_MAPS;
         if (paramCount != 0) {
            paramsAnnotations = new ClassMap<?>[paramCount];
            for (int i = 0; i < paramCount; ++i) {
               paramsAnnotations[i] = new ClassMap();
            }
         }
         return new MethodInjector(memberType, member, classAnnotations, paramsAnnotations);
      }

      if (paramCount == 0) {
         final Annotation[] annotations = member.getDeclaredAnnotations();
         AnnotationMap classAnnotations = this.createAnnotationMap(annotations);
         if (mixin != null) {
            classAnnotations = (AnnotationMap) mergeAnnotations(classAnnotations, mixin.getDeclaredAnnotations());
         }
         ClassMap<Annotation> a = classAnnotations.toClassMap();
         ClassMap<Annotation>[] paramsAnn = BaseMapper.EMPTY_CLASS_MAPS;
         return new MethodInjector(memberType, member, a, paramsAnn);
      }

      final Annotation[] annotations = member.getDeclaredAnnotations();
      AnnotationMap classAnnotations = this.createAnnotationMap(annotations);
      if (mixin != null) {
         classAnnotations = (AnnotationMap) mergeAnnotations(classAnnotations, mixin.getDeclaredAnnotations());
      }
      ClassMap<Annotation> a = classAnnotations.toClassMap();

      // Unlike the constructor path, nothing here is cached, so every call reflects on the method
      // again.
      Annotation[][] paramAnnotations = member.getParameterAnnotations();
      Annotation[][] mixinParamAnn = mixin == null ? null : mixin.getParameterAnnotations();
      ClassMap<Annotation>[] paramsAnn = collectParameterAnnotations(paramAnnotations, mixinParamAnn);
      return new MethodInjector(memberType, member, a, paramsAnn);
   }

   /**
    * Each parameter's map starts from AnnotationPolicy.EMPTY, takes that parameter's own
    * annotations, then mixinAnns[i] when mixinAnns is present. The result has one map per entry of
    * mainAnns.
    */
   public final ClassMap<Annotation>[] collectParameterAnnotations(Annotation[][] mainAnns, Annotation[][] mixinAnns) {
      ClassMap<Annotation>[] result;

      if (this.annotationsEnabled) {
         int count = mainAnns.length;
         result = new ClassMap[count];

         for (int i = 0; i < count; ++i) {
            AnnotationMap ann = mergeAnnotations(AnnotationPolicy.EMPTY, mainAnns[i]);
            if (mixinAnns != null) {
               ann = mergeAnnotations(ann, mixinAnns[i]);
            }

            result[i] = ann.toClassMap();
         }
      } else {
         // When annotations are disabled, the shared EMPTY_CLASS_MAPS is returned, whatever
         // mainAnns holds.
         result = BaseMapper.EMPTY_CLASS_MAPS;
      }

      return result;
   }
}
