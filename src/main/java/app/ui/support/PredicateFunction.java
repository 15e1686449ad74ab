/*
 * Implements many one-argument Kotlin functions in a single class and picks the behaviour by kind.
 * Kinds 0 to 4 test descriptors or types and return booleans. Higher kinds unwrap, resolve or pass
 * values through, add a parameter to a method builder, or filter a name. Each case casts its
 * argument without checking, so the argument type must match the kind.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import java.util.List;

public final class PredicateFunction implements Function1 {
    public final int kind;

    /**
     * Kind is final, so these shared instances hold no mutable state and can be reused anywhere.
     */
    public static final PredicateFunction IS_CLASS = new PredicateFunction(0);
    public static final PredicateFunction IS_NOT_INTERFACE = new PredicateFunction(1);
    public static final PredicateFunction HAS_TYPE_PARAMETERS = new PredicateFunction(2);
    public static final PredicateFunction IS_CLASS_TYPE_PARAMETER = new PredicateFunction(3);
    public static final PredicateFunction IS_CLASSIFIER_TYPE = new PredicateFunction(4);

    public PredicateFunction(int i) {
        this.kind = i;
    }

    /**
     * Always yields kind 5, whatever declaration is passed.
     */
    public PredicateFunction(TypeAliasDeclaration typeAliasDeclaration) {
        this.kind = 5;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                DeclarationDescriptor declaration = (DeclarationDescriptor) p1;
                // The Intrinsics checks throw on a null argument and name it in the message.
                Intrinsics.checkNotNullParameter(declaration, "it");
                return declaration instanceof Layoutable;
            case 1:
                DeclarationDescriptor candidate = (DeclarationDescriptor) p1;
                Intrinsics.checkNotNullParameter(candidate, "it");
                return !(candidate instanceof Owner3);
            case 2:
                DeclarationDescriptor owner = (DeclarationDescriptor) p1;
                Intrinsics.checkNotNullParameter(owner, "it");
                // Casts straight to Layoutable, so kind 2 should only get declarations that pass
                // the kind 0 test.
                List items = ((Layoutable) owner).getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getTypeParameters(...)");
                return CollectionUtils2.isNotEmpty(items);
            case 3:
                Product type = (SimpleType) p1;
                Intrinsics.checkNotNullParameter(type, "it");
                // The classifier may be null; the result is true only for a Reporter whose
                // containing declaration is an EventSink2.
                ClassifierDescriptor descriptor = type.getConstructor().asSingleFqName();
                return descriptor != null && descriptor instanceof Reporter && ((Reporter) descriptor).getContainingDeclaration() instanceof EventSink2;
            case 4:
                Product classifierType = (SimpleType) p1;
                Intrinsics.checkNotNullParameter(classifierType, "it");
                // True when the classifier is either an EventSink2 or a Reporter, and false when
                // it is null.
                ClassifierDescriptor descriptor2 = classifierType.getConstructor().asSingleFqName();
                return descriptor2 != null && (descriptor2 instanceof EventSink2 || descriptor2 instanceof Reporter);
            case 5:
                ((BindingEntry) p1).getClass();
                return null;
            case 6:
                CachedValue value = (CachedValue) p1;
                Intrinsics.checkNotNull(value);
                return DescriptorUtilsKt.collectOverriddenDescriptors(value);
            case 7:
                return ((ValueHolder) p1).value.resolve();
            case 8:
                // Kinds 8 and 9 return the argument unchanged after the cast.
                return (CachedValue) p1;
            case 9:
                return (CachedValue) p1;
            case 10:
                MethodDescriptorBuilder addMethod = (MethodDescriptorBuilder) p1;
                Intrinsics.checkNotNullParameter(addMethod, "$this$function");
                // Adds a parameter typed java/util/Spliterator, given as a JVM internal name, with
                // both qualifier slots set to the default.
                String classDescriptor = "java/util/".concat("Spliterator");
                TypeQualifier[] qualifiers = new TypeQualifier[2];
                qualifiers[1] = qualifiers[0] = TypeQualifiers.DEFAULT;
                addMethod.addParameter(classDescriptor, qualifiers);
                return Unit.INSTANCE;
            // Kinds 11 and above all land here: the result is true unless the name equals the
            // unsafe-variance name, and a null name throws IllegalArgumentException.
            default:
                FqName p = (FqName) p1;
                if (p == null) {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                }
                return Boolean.valueOf(!p.equals(BuiltinNames.unsafeVarianceName));
        }
    }
}
