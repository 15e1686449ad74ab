/*
 * Gathers the instance methods of a class and of a mixin's supertypes into a LinkedHashMap keyed
 * by MethodSignature, with one MethodEntry per signature holding its Method, holder and
 * annotations. collectMethods first folds in mixin annotations through collectInheritedMethods,
 * which creates entries with no Method. It then walks the class's declared methods, filling those
 * entries or adding new ones. When a signature repeats, a concrete method replaces an abstract
 * one, and annotations merge according to mergeAnnotations. Insertion order follows this visiting
 * order.
 */
package app.ui.support;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MethodCollector extends BaseMapper {
    public final ResolverHolder annotationSource;
    public final boolean mergeAnnotations;

    /**
     * The resolver holder is kept only when an introspector is supplied. With a null introspector,
     * annotationSource is null whatever holder was passed.
     */
    public MethodCollector(AnnotationIntrospector annotationIntrospector, ResolverHolder resolverHolder, boolean mergeAnnotations) {
        super(annotationIntrospector, 0);
        ResolverHolder holder;
        if (annotationIntrospector == null) {
            holder = null;
        } else {
            holder = resolverHolder;
        }
        this.annotationSource = holder;
        this.mergeAnnotations = mergeAnnotations;
    }

    /**
     * Accepts only methods that are non-static, non-synthetic, non-bridge and have at most two
     * parameters. For example, a three-argument setter or a static factory is skipped.
     */
    public static boolean isCandidateMethod(Method method) {
        return (Modifier.isStatic(method.getModifiers()) || method.isSynthetic() || method.isBridge() || method.getParameterTypes().length > 2) ? false : true;
    }

    public final void collectMethods(MethodHolder methodHolder, Class cls, LinkedHashMap linkedHashMap, Class mixin) {
        if (mixin != null) {
            collectInheritedMethods(methodHolder, cls, linkedHashMap, mixin);
        }
        if (cls != null) {
            for (Method method : ClassHierarchy.getDeclaredMethodsSafe(cls)) {
                if (isCandidateMethod(method)) {
                    MethodSignature methodSignature = new MethodSignature(method);
                    MethodEntry methodEntry = (MethodEntry) linkedHashMap.get(methodSignature);
                    if (methodEntry == null) {
                        AnnotationBundle annotationMap;
                        Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
                        // Without an introspector, declared annotations are not converted, and the
                        // shared AnnotationPolicy.EMPTY_MAP is used instead.
                        if (((AnnotationIntrospector)this.introspector) == null) {
                            annotationMap = AnnotationPolicy.EMPTY_MAP;
                        } else {
                            annotationMap = toAnnotationMap(declaredAnnotations);
                        }
                        linkedHashMap.put(methodSignature, new MethodEntry(methodHolder, method, annotationMap));
                    } else {
                        // When the signature is already present, this flag decides whether this
                        // declaration's annotations are added to those already gathered, including
                        // annotations that came from a mixin.
                        if (this.mergeAnnotations) {
                            methodEntry.annotations = mergeAnnotationMaps(methodEntry.annotations, method.getDeclaredAnnotations());
                        }
                        Method existingMethod = methodEntry.method;
                        // A null method means the entry was created only from mixin annotations.
                        // The first real declaration fills it and keeps the holder already
                        // recorded.
                        if (existingMethod == null) {
                            methodEntry.method = method;
                        } else if (Modifier.isAbstract(existingMethod.getModifiers()) && !Modifier.isAbstract(method.getModifiers())) {
                            // A concrete method replaces an abstract one seen earlier
                            methodEntry.method = method;
                            methodEntry.holder = methodHolder;
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when there is no introspector. A null mixin, a mixin equal to cls, or Object
     * yields an empty list. Otherwise the types come from ClassHierarchy.collectSupertypes for the
     * mixin and cls.
     */
    public final void collectInheritedMethods(MethodHolder methodHolder, Class cls, LinkedHashMap linkedHashMap, Class mixin) {
        if (((AnnotationIntrospector)this.introspector) != null) {
            Annotation[] annotationArr = ClassHierarchy.EMPTY_ANNOTATIONS;
            List arrayList;
            if (mixin == null || mixin == cls || mixin == Object.class) {
                arrayList = Collections.EMPTY_LIST;
            } else {
                arrayList = new ArrayList(8);
                ClassHierarchy.collectSupertypes(mixin, cls, arrayList);
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                for (Method method : ((Class) it.next()).getDeclaredMethods()) {
                    if (isCandidateMethod(method)) {
                        MethodSignature methodSignature = new MethodSignature(method);
                        MethodEntry methodEntry = (MethodEntry) linkedHashMap.get(methodSignature);
                        Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
                        if (methodEntry == null) {
                            // Entries created here carry no Method, only annotations, so a later
                            // declaration found by collectMethods can claim them.
                            linkedHashMap.put(methodSignature, new MethodEntry(methodHolder, null, toAnnotationMap(declaredAnnotations)));
                        } else {
                            // Mixin annotations always merge here, whatever mergeAnnotations is
                            // set to.
                            methodEntry.annotations = mergeAnnotationMaps(methodEntry.annotations, declaredAnnotations);
                        }
                    }
                }
            }
        }
    }
}
