/*
 * Describes one bean type by pairing it with its annotated class, a config holder and the
 * introspector taken from that config. Properties, default views and object id info are looked up
 * on demand. Properties come either from a PropertiesCollector, which is made to collect on first
 * use, or are fixed to an empty list when the object is built without one. The query methods all
 * read these shared fields, so only the collector-based constructor supports property collection
 * and as-value lookup, while the other leaves builder null.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public final class AnnotatedBean {
    /**
     * Set on the first getDefaultViews call so the lookup runs only once, even when it yields
     * null.
     */
    public boolean viewsResolved;
    public AnnotationIntrospector introspector;
    public Class[] activeViews;
    public final ConfigContext beanType;
    /**
     * Object id info refined with reference info; null when the introspector finds none.
     */
    public IdentityInfo defaultInfo;
    public PropertiesCollector builder;
    public AnnotatedCreatorClass annotated;
    public ResolverHolder config;
    public List properties;

    public AnnotatedBean(ConfigContext type) {
        this.beanType = type;
    }

    public AnnotatedBean(PropertiesCollector builder) {
        this(builder.type);
        this.builder = builder;
        // The config comes from the builder and the introspector from that config, while the
        // object id lookups below use the builder's own annotationIntrospector field.
        this.introspector = (this.config = builder.config).getAnnotationIntrospector();
        this.annotated = builder.classDef;
        IdentityInfo info = builder.annotationIntrospector.findObjectIdInfo(annotated);
        // Reference info is looked up only when object id info exists; otherwise null is kept.
        this.defaultInfo = info != null ? builder.annotationIntrospector.findObjectReferenceInfo(annotated, info) : info;
    }

    public AnnotatedBean(ResolverHolder config, ConfigContext type, AnnotatedCreatorClass ac) {
        this(type);
        List props = Collections.EMPTY_LIST;
        this.builder = null;
        this.config = config;
        // A null config leaves the introspector null, and getDefaultViews and findFormat check for
        // that before asking it anything.
        if (config == null) {
            this.introspector = null;
        } else {
            this.introspector = config.getAnnotationIntrospector();
        }
        this.annotated = ac;
        // Properties are fixed to an empty list here, so getProperties never reaches for the null
        // builder.
        this.properties = props;
    }

    public static AnnotatedBean create(ResolverHolder config, ConfigContext type, AnnotatedCreatorClass ac) {
        List props = Collections.EMPTY_LIST;
        return new AnnotatedBean(config, type, ac);
    }

    /**
     * Scans properties in order and stops at the first whose hasName accepts matcher; this forces
     * property collection if it has not happened yet.
     */
    public final boolean anyMatches(PropertyName matcher) {
        Iterator it = getProperties().iterator();
        PropertyDefinition property = null;
        while (it.hasNext()) {
            PropertyDefinition next = (PropertyDefinition) it.next();
            if (next.hasName(matcher)) {
                property = next;
                break;
            }
        }
        return property != null;
    }

    /**
     * Turns an introspector's converter definition into an instance: null gives null, a
     * ValueConverter is returned as is, a Class is instantiated, and anything else throws
     * IllegalStateException.
     */
    public final ValueConverter findConverter(Object def) {
        if (def != null) {
            if (def instanceof ValueConverter) {
                return (ValueConverter) def;
            } else if (!(def instanceof Class)) {
                throw new IllegalStateException(
                    "AnnotationIntrospector returned Converter definition of type " +
                    def.getClass().getName() +
                    "; expected type Converter or Class<Converter> instead"
                );
            } else {
                Class c = (Class) def;
                // NoConverter and classes that ClassHierarchy treats as bogus both mean no
                // converter and give null.
                if (c != NoConverter.class && !ClassHierarchy.isBogusClass(c)) {
                    if (!ValueConverter.class.isAssignableFrom(c)) {
                        throw new IllegalStateException(
                            StringBuilders.appendClassName(c, new StringBuilder("AnnotationIntrospector returned Class "), "; expected Class<Converter>")
                        );
                    } else {
                        ResolverHolder config = this.config;
                        config.getHandlerInstantiator();
                        // The instance is created reflectively, overriding access modifiers only
                        // when the config allows it.
                        return (ValueConverter) ClassHierarchy.createInstance(c, config.canOverrideAccessModifiers());
                    }
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Builds the list once from the collector's map values, running collectAll first if needed;
     * the LinkedHashMap keeps collection order. Because the copy is cached, later changes to that
     * map are not seen.
     */
    public final List getProperties() {
        if (this.properties == null) {
            PropertiesCollector builder = this.builder;
            if (!builder.collected) {
                builder.collectAll();
            }
            LinkedHashMap props = builder.properties;
            this.properties = new ArrayList(props.values());
        }
        return this.properties;
    }

    /**
     * Cached after the first call. A null from the introspector stays null when
     * DEFAULT_VIEW_INCLUSION is enabled and becomes EMPTY_CLASSES when it is disabled, so the two
     * outcomes stay distinct.
     */
    public final Class[] getDefaultViews() {
        if (!this.viewsResolved) {
            this.viewsResolved = true;
            AnnotationIntrospector intro = this.introspector;
            Class[] classes = null;
            if (intro != null) {
                classes = intro.findViews(this.annotated);
            }
            if (classes == null && !this.config.isEnabled(ConfigFeature.DEFAULT_VIEW_INCLUSION)) {
                classes = EMPTY_CLASSES;
            }
            this.activeViews = classes;
        }
        return this.activeViews;
    }

    /**
     * Merges the class-level format from annotations with the config default for the raw type.
     * With both present, the defaults are applied through withOverrides; with only one present,
     * that one is returned; with neither, the result is null.
     */
    public final FormatValue findFormat() {
        AnnotatedCreatorClass annotatedClass = this.annotated;
        AnnotationIntrospector introspector = this.introspector;
        FormatValue format = null;
        if (introspector != null) {
            FormatValue f = introspector.findFormat(annotatedClass);
            if (f != null) {
                format = f;
            }
        }
        FormatValue overrides = this.config.getDefaultPropertyFormat(annotatedClass.rawType);
        if (overrides != null) {
            if (format == null) {
                return overrides;
            }
            return format.withOverrides(overrides);
        } else {
            return format;
        }
    }

    /**
     * Returns null without a collector. Otherwise it collects first, then returns the single
     * as-value accessor, or reports a problem naming the first two when there is more than one.
     */
    public final MemberRef findAsValue() {
        PropertiesCollector builder = this.builder;
        if (builder == null) {
            return null;
        } else {
            if (!builder.collected) {
                builder.collectAll();
            }
            LinkedList previous = builder.jsonValueAccessors;
            if (previous == null) {
                return null;
            } else if (previous.size() > 1) {
                LinkedList typeList = builder.jsonValueAccessors;
                Object firstValue = typeList.get(0);
                builder.reportProblem("Multiple 'as-value' properties defined (%s vs %s)", firstValue, typeList.get(1));
                throw null;
            } else {
                return (MemberRef) builder.jsonValueAccessors.get(0);
            }
        }
    }

    public final Class getBeanClass() {
        return this.beanType._class;
    }

    /**
     * Keeps only the creators that isFactoryMethod accepts, allocating the result list on the
     * first match. An empty source list is returned itself, and a shared empty list is returned
     * when nothing passes.
     */
    public final List getFactoryMethods() {
        List methods = (List) this.annotated.getCreators().factoryMethods;
        if (methods.isEmpty()) {
            return methods;
        } else {
            ArrayList result = null;
            for (MethodMember method : (List<MethodMember>) methods) {
                if (isFactoryMethod(method)) {
                    if (result == null) {
                        result = new ArrayList();
                    }
                    result.add(method);
                }
            }
            if (result == null) {
                return Collections.EMPTY_LIST;
            } else {
                return result;
            }
        }
    }

    /**
     * A method qualifies only if its return type is the bean class or a subtype. Any creator
     * annotation other than DISABLED then accepts it. With no annotation or DISABLED, it still
     * passes if it is named valueOf with one parameter of any type, or fromString with one String
     * or CharSequence parameter. For example, valueOf(int) passes and fromString(Object) does not.
     */
    public final boolean isFactoryMethod(MethodMember method) {
        Class returnType = method.method.getReturnType();
        if (this.getBeanClass().isAssignableFrom(returnType)) {
            CreatorMode c = this.introspector.findCreatorAnnotation(this.config, method);
            if (c == null || c == CreatorMode.DISABLED) {
                if ("valueOf".equals(method.method.getName())) {
                    if (method.parameterTypes().length == 1) {
                        return true;
                    }
                }
                if ("fromString".equals(method.method.getName())) {
                    if (method.parameterTypes().length == 1) {
                        Class params = method.firstParameterType();
                        if (params == String.class || CharSequence.class.isAssignableFrom(params)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Shared zero-length array returned as the default views when view inclusion is off.
     */
    public static final Class[] EMPTY_CLASSES = new Class[0];
}
