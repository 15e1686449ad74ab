/*
 * Wraps one class with its type information, super-types, mix-in class and annotation services,
 * and builds three caches on demand: creators (constructors plus static methods), member methods,
 * and fields. Each build method first reads its cache field. It builds and stores the result only
 * while that field is null, so later calls return the same object. When no full type is present
 * (_type is null), each build yields an empty result and never touches the resolver or factory
 * fields. buildCreator pairs the class's constructors and static methods with mix-in members of
 * the same signature to merge their annotations, then drops ignored creators. buildMethods gathers
 * methods from the class, its super-types and an Object mix-in into one signature-keyed map, and
 * equality and hashing look only at the raw class.
 */
package app.ui.support;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazily introspected class: its creators, member methods and fields,
 * together with the annotations of its mix-ins.
 */
public final class AnnotatedCreatorClass extends Layouter implements MethodHolder {
    /**
     * Shared creator set for instances without type information.
     */
    public static final SolverCache EMPTY_CREATOR = new SolverCache(null,
            Collections.EMPTY_LIST, Collections.EMPTY_LIST, 5);

    /**
     * Raw class being introspected.
     */
    public final Class _rawClass;

    /**
     * Full type information, captured so that it is possible to resolve
     * member types including generic declarations.
     */
    public final ConfigContext _type;

    /**
     * Super-types whose members are collected as well.
     */
    public final List<ConfigContext> _superTypes;

    /**
     * Mix-in class for the raw class, if any.
     */
    public final Class _classAnnotations;

    /**
     * Annotations of the class itself.
     */
    public final AnnotationLookup annotationLookup;

    /**
     * Mapping that contains type parameter bindings that apply to this class
     */
    public final TypeBindings typeBindings;

    /**
     * Annotation introspection, also used to filter out ignored creators.
     */
    public final AnnotationFactory annotationFactory;

    /**
     * Object used for resolving references to mix-in annotation classes.
     */
    public final AnnotationSource annotationSource;

    /**
     * Object used for resolving types of member (field, method) signatures.
     */
    public final TypeResolver2 typeResolver;

    /**
     * Lazily-resolved primary creator, constructors and factory methods.
     */
    public SolverCache creatorCache;

    /**
     * Lazily-resolved member methods.
     */
    public MapValuesIterable methodCache;

    /**
     * Lazily-introspected info about fields.
     */
    public List fieldList;

    public transient Boolean nullable;

    /**
     * Set only by the full constructor; the raw-class constructor fixes it to false. buildCreator
     * ORs it with the presence of a mix-in, while buildMethods and buildFields pass it unchanged
     * to their collectors.
     */
    public final boolean annotationsEnabled;

    /**
     * Creates an instance for a raw class without type information.
     */
    public AnnotatedCreatorClass(Class rawType) {
        super(0);
        _rawClass = rawType;
        // With no type information, every resolver and factory field is null and the other fields
        // take shared empty values. buildCreator, buildMethods and buildFields each test _type for
        // null before anything else, so these null services are never reached through them.
        _superTypes = Collections.emptyList();
        _type = null;
        _classAnnotations = null;
        annotationLookup = AnnotationMap.objectPool;
        typeBindings = TypeBindings.EMPTY;
        annotationFactory = null;
        annotationSource = null;
        typeResolver = null;
        annotationsEnabled = false;
    }

    /**
     * Stores every argument as given. The order of superTypes is the order in which buildMethods
     * visits super-types. classAnnotations is the mix-in that buildCreator and buildMethods
     * consult for this class itself.
     */
    public AnnotatedCreatorClass(ConfigContext type, Class raw,
                                 List superTypes, Class classAnnotations,
                                 AnnotationLookup annotationLookup, TypeBindings bindings,
                                 AnnotationFactory annotationFactory, AnnotationSource annotationSource,
                                 TypeResolver2 resolver, boolean useAnnotations) {
        super(0);
        _type = type;
        _rawClass = raw;
        _superTypes = superTypes;
        _classAnnotations = classAnnotations;
        this.annotationLookup = annotationLookup;
        typeBindings = bindings;
        this.annotationFactory = annotationFactory;
        this.annotationSource = annotationSource;
        typeResolver = resolver;
        annotationsEnabled = useAnnotations;
    }

    @Override
    public final ConfigContext resolveType(Type type) {
        // A plain Class is resolved without bindings. Any other Type, such as a parameterized type
        // or a type variable, is resolved against this class's typeBindings, so it is read in the
        // context of this class's type parameters.
        if (type instanceof Class) {
            return typeResolver.resolveClass(type);
        }
        return typeResolver.resolveType(type, typeBindings);
    }

    @Override
    public Annotation getAnnotation(Class acls) {
        // Delegates to annotationLookup; in the raw-class form that is the shared
        // AnnotationMap.objectPool.
        return annotationLookup.findAnnotation(acls);
    }

    @Override
    public Class getRawClass() {
        return _rawClass;
    }

    @Override
    public ConfigContext getType() {
        return _type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Anything that ReflectionUtils2.isExactClass does not report as exactly
        // AnnotatedCreatorClass is unequal.
        if (!ReflectionUtils2.isExactClass(AnnotatedCreatorClass.class,o))
            return false;
        // Only the raw class is compared.
        AnnotatedCreatorClass other = (AnnotatedCreatorClass) o;

        // Two wrappers of the same raw class are equal even if their generic types, bindings or
        // mix-ins differ; for example, wrappers built for List<String> and List<Integer> both wrap
        // List and compare equal.
        return (other._rawClass == _rawClass);
    }

    @Override
    public String getName() {
        return _rawClass.getName();
    }

    @Override
    public int hashCode() {
        // Hashing the class name keeps hashCode consistent with equals, because equal raw classes
        // always share one name.
        return _rawClass.getName().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[AnnotedClass ");
        return HashCombiner.appendClass(_rawClass, builder, "]");
    }

    /**
     * Returns creatorCache when it is set; otherwise builds the creator set, stores it and returns
     * it. The result lists the default constructor separately from the constructors that take
     * parameters and from the static methods.
     */
    public final SolverCache buildCreator() {
        SolverCache cache = creatorCache;
        if (cache == null) {
            if (_type == null) { // plain old Class<?>, or some such
                cache = EMPTY_CREATOR;
            } else {
                // The non-short-circuit OR turns annotation handling on by the flag or by the mere
                // presence of a mix-in; for example, annotationsEnabled false with a mix-in
                // present still gives true.
                final boolean isOn = annotationsEnabled
                        | (_classAnnotations != null);
                ReflectionBinder binder = new ReflectionBinder(annotationFactory,
                        typeResolver, this,  isOn);

                // Let's start with the constructors
                ConstructorEntry defaultCtor = null;
                List<ConstructorEntry> implicits = null;
                // For an enum, defaultCtor and implicits stay null, so only static methods can
                // become creators.
                if (!_type.isEnumType()) {
                    final ConstructorEntry[] expliciteCtors = ReflectionUtils2.getConstructorsOf(_type.getRawClass());
                    for (ConstructorEntry ctor : expliciteCtors) {
                        // Synthetic constructors, which the compiler generates and the source
                        // never declares, are not offered as creators.
                        if (ctor.constructor.isSynthetic()) {
                            continue;
                        }
                        // The parameter count is computed once and cached on the entry
                        int ctorParamCount = ctor.paramCount;
                        // A negative paramCount marks the count as not yet computed.
                        if (ctorParamCount < 0) {
                            ctorParamCount = ctor.constructor.getParameterTypes().length;
                            ctor.paramCount = ctorParamCount;
                        }
                        // A class can declare only one no-argument constructor, so defaultCtor is
                        // set at most once. Every other constructor goes to implicits in the order
                        // the array returns them.
                        if (ctorParamCount == 0) {
                            defaultCtor = ctor;
                        } else {
                            if (implicits == null) {
                                implicits = new ArrayList<>();
                            }
                            implicits.add(ctor);
                        }
                    }
                }

                final List<ConstructorInjector> ctors;
                final int implicitCtorCount;
                // This immutable empty list is never modified later, because the backward ignore
                // loop starts at size 0 and removes nothing.
                if (implicits == null) { // nothing!
                    ctors = Collections.emptyList();
                    implicitCtorCount = 0;
                } else {
                    implicitCtorCount = implicits.size();
                    ctors = new ArrayList<>(implicitCtorCount);
                    // Slots are pre-filled with null so that slot i lines up with
                    // implicits.get(i). Mix-in matching fills some slots by index, and the later
                    // fallback loop fills whatever is still null.
                    for (int i = 0; i < implicitCtorCount; ++i) {
                        ctors.add(null);
                    }
                }
                // A lone default constructor still gets its creator
                if (implicits != null || defaultCtor != null) {
                    final AnnotationBundle[] noAnnotations = BaseMapper.EMPTY_BUNDLES;

                    final AnnotatedCreatorClass owner = binder.factory;
                    // First: any mix-ins?
                    if (_classAnnotations != null) {
                        // Each mix-in constructor is paired with a target constructor of the same
                        // signature, so the mix-in's annotations can be merged onto it.
                        ConstructorEntry[] declaredCtors = ReflectionUtils2.getConstructorsOf(_classAnnotations);
                        MethodSignature[] implicitCtorKeys = null;
                        for (ConstructorEntry ctor : declaredCtors) {
                            int argCount = ctor.paramCount;
                            if (argCount < 0) {
                                argCount = ctor.constructor.getParameterTypes().length;
                                ctor.paramCount = argCount;
                            }
                            // A mix-in no-argument constructor adds its annotations to the class's
                            // default constructor. defaultCtor is then set to null so that the
                            // plain fallback after the mix-in loop does not build it again. If the
                            // class has no default constructor, the mix-in one is simply skipped.
                            if (argCount == 0) { // no-arg is special
                                if (defaultCtor != null) {
                                    AnnotationBundle annotations = binder.collectAnnotations(defaultCtor, ctor);
                                    binder.cachedInjector = new ConstructorInjector(owner, defaultCtor.constructor,
                                            annotations, noAnnotations);
                                    defaultCtor = null;
                                }
                                continue;
                            }
                            if (implicits == null) { // no constructors to add annotations to
                                continue;
                            }
                            // otherwise try matching
                            if (implicitCtorKeys == null) {
                                implicitCtorKeys = new MethodSignature[implicitCtorCount];
                                for (int i = 0; i < implicitCtorCount; ++i) {
                                    Constructor constructor = implicits.get(i).constructor;
                                    implicitCtorKeys[i] = new MethodSignature(constructor);
                                }
                            }
                            MethodSignature key = new MethodSignature(ctor.constructor);
                            // The first matching signature wins, and a mix-in constructor with no
                            // match is ignored. For example, a mix-in constructor (String, int)
                            // that matches the target constructor at index 1 fills slot 1 with an
                            // injector carrying both sets of annotations.
                            for (int i = 0; i < implicitCtorCount; ++i) {
                                if (key.equals(implicitCtorKeys[i])) {
                                    ctors.set(i, binder.createConstructorInjector(implicits.get(i), ctor));
                                    break;
                                }
                            }
                        }
                    }
                    // This is reached only when no mix-in no-argument constructor consumed
                    // defaultCtor, so its annotations come from the constructor alone.
                    if (defaultCtor != null) {
                        AnnotationBundle annotations = binder.collectAnnotations(defaultCtor, null);
                        binder.cachedInjector = new ConstructorInjector(owner, defaultCtor.constructor,
                                annotations, noAnnotations);
                    }
                    // After this loop no slot is null: each constructor that had no mix-in match
                    // gets an injector built from its own annotations.
                    for (int i = 0; i < implicitCtorCount; ++i) {
                        if (ctors.get(i) == null) {
                            ctors.set(i, binder.createConstructorInjector(implicits.get(i), null));
                        }
                    }
                }

                // Then static methods which are potential factory methods
                final Method[] declaredMethods =
                        ReflectionUtils2.getDeclaredMethodsSafe(_type.getRawClass());
                List<Method> staticMethods = null;
                for (Method method : declaredMethods) {
                    // No other filter applies here, so every declared static method gets a slot,
                    // whatever its parameters or return type.
                    if (Modifier.isStatic(method.getModifiers())) {
                        if (staticMethods == null) {
                            staticMethods = new ArrayList<>();
                        }
                        staticMethods.add(method);
                    }
                }

                final List<MethodInjector> creatorMethods;
                if (staticMethods == null) {
                    creatorMethods = Collections.emptyList();
                } else {
                    // then "mix-in", if it exists
                    final TypeResolver2 tr = binder.parameterScope;
                    MethodFactory mf = new MethodFactory(tr);
                    final int methodCount = staticMethods.size();
                    creatorMethods = new ArrayList<>(methodCount);
                    for (int i = 0; i < methodCount; ++i) {
                        creatorMethods.add(null);
                    }

                    // Static methods of the mix-in are matched by signature against the class's
                    // static methods, just as constructors are; non-static mix-in methods are
                    // skipped.
                    if (_classAnnotations != null) {
                        Method[] declared = _classAnnotations.getDeclaredMethods();
                        MethodSignature[] staticMethodKeys = null;
                        for (Method m : declared) {
                            if (Modifier.isStatic(m.getModifiers())) {
                                // The target signatures are computed once, on the first static
                                // mix-in method seen.
                                if (staticMethodKeys == null) {
                                    staticMethodKeys = new MethodSignature[methodCount];
                                    for (int i = 0; i < methodCount; ++i) {
                                        Method method = staticMethods.get(i);
                                        staticMethodKeys[i] = new MethodSignature(method);
                                    }
                                }
                                MethodSignature key = new MethodSignature(m);
                                for (int i = 0; i < methodCount; ++i) {
                                    if (key.equals(staticMethodKeys[i])) {
                                        creatorMethods.set(i, binder.createMethodInjector(staticMethods.get(i), mf, m));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Slots left null after mix-in matching get an injector built without mix-in
                    // annotations, so every slot is filled before the ignore pass.
                    for (int i = 0; i < methodCount; ++i) {
                        if (creatorMethods.get(i) == null) {
                            creatorMethods.set(i, binder.createMethodInjector(staticMethods.get(i), mf, null));
                        }
                    }
                }
                // The ignore filter runs only when the binder reports annotations enabled;
                // otherwise every collected creator is kept.
                if (binder.annotationsEnabled) {
                    // Drop creators that are marked as ignored
                    AnnotationFactory af = (AnnotationFactory) binder.annotationFactory;
                    ConstructorInjector cor = binder.cachedInjector;
                    if ((cor != null) && af.isIgnored(cor)) {
                        binder.cachedInjector = null;
                    }
                    // These loops walk backward so that remove(i) never shifts an index that has
                    // not yet been visited.
                    for (int i = ctors.size(); --i >= 0; ) {
                        if (af.isIgnored(ctors.get(i))) {
                            ctors.remove(i);
                        }
                    }
                    for (int i = creatorMethods.size(); --i >= 0; ) {
                        if (af.isIgnored(creatorMethods.get(i))) {
                            creatorMethods.remove(i);
                        }
                    }
                }


                // Holds the default-constructor injector stored above, unless the ignore check
                // cleared it; it becomes the primary creator of the cache.
                final ConstructorInjector defCtor = binder.cachedInjector;
                cache =  new SolverCache(defCtor, ctors, creatorMethods, 5);
            }
            // The result is cached for both the shared EMPTY_CREATOR and a freshly built set.
            creatorCache = cache;
        }
        return cache;
    }

    /**
     * Returns methodCache when it is set; otherwise collects member methods, wraps them as
     * injectors, caches the result and returns it. With no type information, a fresh empty
     * MapValuesIterable is cached.
     */
    public final MapValuesIterable buildMethods() {
        MapValuesIterable annMethods = methodCache;
        if (annMethods == null) {
            if (_type == null) {
                annMethods = new MapValuesIterable();
            } else {
                MethodCollector collector = new MethodCollector(annotationFactory,
                        annotationSource, annotationsEnabled);
                // Keyed by MethodSignature, so each name and parameter list appears once. The
                // linked map keeps insertion order for the final injector map.
                LinkedHashMap<MethodSignature,MethodEntry> methods = new LinkedHashMap<>();
                // methods of the class itself first, then those of its super-types
                collector.collectMethods(this,
                        _type.getRawClass(), methods, _classAnnotations);
                for (ConfigContext typeight : _superTypes) {
                    // A super-type's mix-in is looked up only when an annotation source exists,
                    // and that source is cast to MixInAnnotationSource.
                    Class mixin = (collector.annotationSource == null) ? null
                            : ((MixInAnnotationSource) collector.annotationSource)
                                    .findMixInClassFor(typeight.getRawClass());
                    // Super-type methods are collected under a TypeBinding made from that
                    // super-type's own bindings, so its member types are resolved in its own
                    // generic context.
                    collector.collectMethods(new TypeBinding(5, typeResolver, typeight.getTypeBindings()),
                            typeight.getRawClass(), methods, mixin);
                }
                // A mix-in registered for Object contributes annotations to the inherited methods
                // of this class.
                if (collector.annotationSource != null) {
                    final Class<?> cls = Object.class;
                    Class mixin = ((MixInAnnotationSource) collector.annotationSource).findMixInClassFor(cls);
                    if (mixin != null) {
                        collector.collectInheritedMethods(this,
                                _type.getRawClass(), methods, mixin);
                        // Annotations declared on Object.hashCode are merged into a collected hashCode entry
                        if (collector.annotationFactory != null && !methods.isEmpty()) {
                            for (Map.Entry<MethodSignature,MethodEntry> entry : methods.entrySet()) {
                                MethodSignature mk = entry.getKey();
                                // Only a zero-argument hashCode entry qualifies, which matches the
                                // signature of Object.hashCode.
                                if ("hashCode".equals(mk.name) && (0 == mk.parameterTypes.length)) {
                                    try {
                                        // Any exception from the lookup or the merge is swallowed,
                                        // and the entry is left as it was.
                                        Method objectHashCode = Object.class.getDeclaredMethod(mk.name);
                                        if (objectHashCode != null) {
                                            final MethodEntry me = entry.getValue();
                                            me.annotations = collector.mergeAnnotationSets(me.annotations,
                                                    objectHashCode.getDeclaredAnnotations());
                                            // The entry now points at Object.hashCode, so its
                                            // injector wraps that method together with the merged
                                            // annotations.
                                            me.method = objectHashCode;
                                        }
                                    } catch (Exception e) { }
                                }
                            }
                        }
                    }
                }

                // An empty collection still yields a fresh, non-null MapValuesIterable.
                if (methods.isEmpty()) {
                    annMethods = new MapValuesIterable();
                } else {
                    LinkedHashMap<MethodSignature,MethodInjector> actual = new LinkedHashMap<>(methods.size());
                    for (Map.Entry<MethodSignature,MethodEntry> entry : methods.entrySet()) {
                        MethodEntry me = entry.getValue();
                        Method m = me.method;
                        // Entries whose method is null are left out of the final map, so it can be
                        // smaller than the collected one.
                        MethodInjector mi = (m == null) ? null : new MethodInjector(me.holder, m,
                                me.annotations.toClassMap(), null);
                        if (mi != null) {
                            actual.put(entry.getKey(), mi);
                        }
                    }

                    annMethods = new MapValuesIterable();
                    annMethods.map = actual;
                }
            }
            this.methodCache = annMethods;
        }
        return annMethods;
    }

    /**
     * Returns fieldList when it is set; otherwise builds one FieldProperty per field found by
     * FieldMapper, caches the list and returns it. A missing type or a null field map gives an
     * empty list.
     */
    public final List buildFields() {
        List fields = fieldList;
        if (fields == null) {
            if (_type == null) {
                fields = Collections.emptyList();
            } else {
                FieldMapper collector = new FieldMapper(annotationFactory,
                        typeResolver, annotationSource,
                        annotationsEnabled);
                Map<String, FieldBinding> foundAnnotatedFields = collector.buildFieldMap(this,
                        _type);
                if (foundAnnotatedFields == null) {
                    fields = Collections.emptyList();
                } else {
                    fields = new ArrayList<>(foundAnnotatedFields.size());
                    // The order of fields follows the iteration order of the map returned by
                    // buildFieldMap.
                    for (FieldBinding om: foundAnnotatedFields.values()) {
                        fields.add(new FieldProperty(om.container, om.field,
                                om.binder.toClassMap()));
                    }
                }
            }
            fieldList = fields;
        }
        return fields;
    }
}
