/*
 * Wraps a KotlinType as a reflective type. Its classifier, arguments and Java type are each held
 * in a LazyType built with lazySoft. The constructor reuses a LazyType passed in for the Java
 * type, or wraps a plain provider, and creates the classifier and argument computations that refer
 * back to this instance. computeClassifier maps a type's declaration descriptor to a class
 * classifier or a type-parameter classifier, recursing into array element types. equals, hashCode
 * and toString use the wrapped type, and equals and hashCode also use the lazily computed
 * classifier and arguments.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.ReflectionFactory;
import java.lang.reflect.Array;
import java.util.List;

public final class KTypeImpl implements ReflectType {

    /**
     * Holds two property references in a fixed order, classifier at index 0 and arguments at index
     * 1. The getters index them at those positions.
     */
    public static final PropertyRef[] delegatedProperties;

    public final KotlinType type;

    public final LazyType lazyClassifier;
    public final LazyType lazyArguments;
    public final LazyType javaType;

    static {
        PropertyReferenceImpl classifierRef = new PropertyReferenceImpl(KTypeImpl.class, "classifier", "getClassifier()Lkotlin/reflect/KClassifier;", 0);
        ReflectionFactory factory = ReflectionHolder.FACTORY;
        delegatedProperties = new PropertyRef[]{
                factory.property(classifierRef),
                PropertyRefs.create(KTypeImpl.class, "arguments", "getArguments()Ljava/util/List;", 0, factory)};
    }

    public KTypeImpl(
            KotlinType type,
            Provider2 computeJavaType) {

        this.type = type;

        LazyType lazy;
        LazyType lazyType = null;

        // A provider that is already a LazyType is used directly, so it is not wrapped a second
        // time.
        if (computeJavaType instanceof LazyType) {
            lazy = (LazyType) computeJavaType;
        } else {
            lazy = null;
        }

        // Any other non-null provider is wrapped with lazySoft. A null provider leaves javaType
        // null.
        if (lazy == null) {
            if (computeJavaType != null) {
                lazyType = ComposeUtils3.lazySoft(null, computeJavaType);
            }
            lazy = lazyType;
        }

        this.javaType = lazy;

        // The classifier is not computed here; the TypeSupplier given this instance is evaluated
        // only when the lazy value is first read.
        this.lazyClassifier = ComposeUtils3.lazySoft(null, new TypeSupplier(this, 0));

        // The argument list is built lazily as well, from this instance and the same
        // computeJavaType provider that was passed in.
        this.lazyArguments = ComposeUtils3.lazySoft(null, new DispatchTask3(20, this, computeJavaType, false));
    }

    public final TypeClassifier getClassifier() {
        PropertyRef property = delegatedProperties[0];

        // The result may be null, and hashCode allows for that case.
        return (TypeClassifier) this.lazyClassifier.getValue();
    }

    /**
     * Returns null when the descriptor is a Scope with no Java class, and also for any descriptor
     * kind not handled below.
     */
    public final TypeClassifier computeClassifier(KotlinType kotlinType) {

        ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
        TypeClassifier elementClassifier;

        if (classifier instanceof Scope) {
            Class<?> javaClass = JvmClassMapper.toJavaClass((Scope) classifier);
            if (javaClass != null) {

                // For an array class with exactly one type argument, the element classifier is
                // resolved by recursion. A zero-length array of the erased element class then
                // supplies the array class, so an element resolving to String gives
                // String[].class. Without a single argument or with no element type, the raw array
                // class is used.
                if (javaClass.isArray()) {

                    TypeProjection projection = (TypeProjection) CollectionUtils2.singleOrNull(kotlinType.getArgumentList());

                    if (projection != null) {
                        KotlinType elementType = projection.getType();
                        if (elementType != null) {
                            elementClassifier = computeClassifier(elementType);
                            if (elementClassifier == null) {
                                // An element type with no classifier cannot produce an array
                                // class, so this case fails instead of returning null.
                                throw new AppError("Cannot determine classifier for array element type: " + this);
                            }
                            return new ClassClassifier(Array.newInstance(ActivityNavigator.javaClassOf(Layouter.erasure(elementClassifier)), 0).getClass());
                        }
                    }

                    return new ClassClassifier(javaClass);
                }

                // Nullable types keep their Java class as it is and skip the mapping lookup below.
                if (Diagnostics.isNullable(kotlinType)) {
                    return new ClassClassifier(javaClass);
                }

                // For non-nullable types, classMapping may replace the class. A class with no
                // mapping entry is used unchanged.
                Class<?> mapped = (Class) ReflectClassId.classMapping.get(javaClass);
                return new ClassClassifier(mapped != null ? mapped : javaClass);
            }
        } else {
            // These descriptors become type-parameter classifiers, while EventSink2 descriptors
            // throw NotImplementedError.
            if (classifier instanceof Reporter) {
                return new TypeParameterClassifier(null, (Reporter) classifier);
            }
            if (classifier instanceof EventSink2) {
                throw new NotImplementedError("An operation is not implemented: Type alias classifiers are not yet supported", 0);
            }
        }

        return null;
    }

    public final List getArguments2() {
        PropertyRef property = delegatedProperties[1];
        Object value = this.lazyArguments.getValue();
        // Fails if the lazy computation produced null, so callers always receive a list.
        KotlinChecks.checkNotNullValue(value, "getValue(...)");
        return (List) value;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing classifiers and arguments forces the lazy computations on both instances.
        return (other instanceof KTypeImpl) && KotlinChecks.areEqual(this.type, ((KTypeImpl) other).type)
                && KotlinChecks.areEqual(getClassifier(), ((KTypeImpl) other).getClassifier())
                && getArguments2().equals(((KTypeImpl) other).getArguments2());
    }

    @Override
    public final int hashCode() {
        // The hash is ((type hash × 31) + classifier hash) × 31 + arguments hash, with a null
        // classifier counting as 0. For example, type hash 1, a null classifier and arguments hash
        // 5 give (31 + 0) × 31 + 5 = 966.
        int m = type.hashCode() * 31;
        TypeClassifier classifier = getClassifier();
        return getArguments2().hashCode()
                + ((m + (classifier != null ? classifier.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        DescriptorRenderer rendered = TypeRenderer.RENDERER;
        // The text comes from TypeRenderer.renderType applied to the wrapped type. The RENDERER
        // value is read but not passed to it.
        return TypeRenderer.renderType(type);
    }

}
