/*
 * Static helpers over descriptor objects. They resolve fully qualified names and class ids by
 * walking containing declarations, find a descriptor's module, unwrap a getter to its property,
 * and build a sequence of a descriptor plus its overridden descriptors. Several helpers call each
 * other: fqNameOrNull goes through getFqNameOf, and getPackageScope goes through
 * getModuleDescriptor. Each helper null-checks its receiver first.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.ObjectRef;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import java.util.Collection;

public abstract class DescriptorUtilsKt {
    public static final void requireNoAnnotation(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "<this>");
        // Returns normally only when the key resolves to null; any non-null value ends in
        // ClassCastException.
        Object it = moduleDescriptor.resolveValue(AppActions.ANNOTATION_KEY);
        if (!(it == null)) {
            throw new ClassCastException();

        }
    }

    public static final boolean hasAnyMatch(ValueParameterDescriptorImpl valueParameterDescriptorImpl) {

        Boolean any2 = Intrinsics.ifAny(Collections2.collectAll(valueParameterDescriptorImpl), SharedConstants2.KIND_THREE, DefaultValueDeclaration.DECLARES_DEFAULT_VALUE);


        // The Boolean from ifAny is null-checked, then auto-unboxed on return.
        Intrinsics.checkNotNullExpressionValue(any2, "ifAny(...)");
        return any2;
    }

    public static CachedValue mapDescriptor(CachedValue cachedValue, Function1 function1) {
        Intrinsics.checkNotNullParameter(cachedValue, "<this>");
        // A fresh ObjectRef per call is shared only with this call's DescriptorMapper, so no state
        // carries over between calls.
        ObjectRef objectRef = new ObjectRef();
        return (CachedValue) Intrinsics.findMapped(Collections2.collectAll(cachedValue), new InterpolatorBase(15), new DescriptorMapper(objectRef, function1));
    }

    public static final FqName fqNameOrNull(SourceHolder2 sourceHolder2) {
        Intrinsics.checkNotNullParameter(sourceHolder2, "<this>");
        FqNameUnsafe it = getFqNameOf(sourceHolder2);
        // A name that is not safe becomes null, so the method returns null instead of converting
        // it.
        if (!it.isSafe()) {
            it = null;
        }
        if (it != null) {
            return it.toSafe();
        }
        return null;
    }

    public static final Scope getClassDescriptor(TypedDataSource typedDataSource) {
        Intrinsics.checkNotNullParameter(typedDataSource, "<this>");
        DeclarationDescriptor it = typedDataSource.getType().getConstructor().getDeclarationDescriptor();
        // Only a declaration descriptor that is a Scope is returned; any other kind, including
        // null, gives null.
        if (it instanceof Scope) {
            return (Scope) it;
        }
        return null;
    }

    /**
     * Recursive: a null descriptor, or one with no container, gives null.
     */
    public static final ClassId getClassId(DeclarationDescriptor declarationDescriptor) {


        ClassId classIdFromScope;
        if (declarationDescriptor != null) {
            MethodKey containingDeclaration = declarationDescriptor.getContainingDeclaration();
            if (containingDeclaration != null) {
                // A top-level declaration's id is its package's FqName plus its own name.
                if (containingDeclaration instanceof PackageDescriptor) {

                    FqName fqName = ((PackageFragment) containingDeclaration).getFqName();
                    Name name = declarationDescriptor.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    return new ClassId(fqName, name);

                }
                // Inside a ListItemSpec, the container's id is found first and this name is nested
                // under it. For example, B inside A in package p yields ClassId(p, A) and then the
                // nested id for B. Any other container kind falls through to null.
                if ((containingDeclaration instanceof ListItemSpec) && (classIdFromScope = getClassId((DeclarationDescriptor) containingDeclaration)) != null) {
                    Name name2 = declarationDescriptor.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                    return classIdFromScope.createNestedClassId(name2);
                }
            }
        }
        return null;
    }

    public static final SimpleType getPackageScope(MethodKey methodKey) {
        Intrinsics.checkNotNullParameter(methodKey, "<this>");
        ModuleDescriptor module = getModuleDescriptor(methodKey);
        return module.getRoot();
    }

    public static final FqName getFqNameSafe(MethodKey methodKey) {
        Intrinsics.checkNotNullParameter(methodKey, "<this>");
        // Fast path; when it gives null, the name is rebuilt from the containing declaration's
        // name plus this descriptor's name.
        FqName it = DescriptorHelpers.fqNameSafeOrNull(methodKey);
        if (it != null) {

            return it;
        }
        MethodKey it2 = methodKey.getContainingDeclaration();
        FqName fqName = DescriptorHelpers.getFqName(it2).child(methodKey.getName()).toSafe();

        return fqName;
    }

    public static final FqNameUnsafe getFqNameOf(MethodKey methodKey) {
        Intrinsics.checkNotNullParameter(methodKey, "<this>");

        FqNameUnsafe fqName = DescriptorHelpers.getFqName(methodKey);
        Intrinsics.checkNotNullExpressionValue(fqName, "getFqName(...)");

        return fqName;
    }

    public static final ModuleDescriptor getModuleDescriptor(MethodKey methodKey) {
        Intrinsics.checkNotNullParameter(methodKey, "<this>");

        ModuleDescriptor containingModule = DescriptorHelpers.getContainingModule(methodKey);
        Intrinsics.checkNotNullExpressionValue(containingModule, "getContainingModule(...)");
        return containingModule;
    }

    public static final CachedValue getCorrespondingProperty(CachedValue cachedValue) {
        Intrinsics.checkNotNullParameter(cachedValue, "<this>");
        // Anything that is not a GetterDescriptor comes back unchanged.
        if (!(cachedValue instanceof GetterDescriptor)) {
            return cachedValue;
        }
        CachedValue correspondingProperty = ((PropertyDescriptorBase) cachedValue).getCorrespondingProperty();

        Intrinsics.checkNotNullExpressionValue(correspondingProperty, "getCorrespondingProperty(...)");
        return correspondingProperty;
    }

    public static final FlatSequence collectOverriddenDescriptors(CachedValue cachedValue) {
        Intrinsics.checkNotNullParameter(cachedValue, "<this>");
        // The result begins with the descriptor itself.
        ItemCollection listOf = ArrayUtils2.listOf(new CachedValue[]{cachedValue});
        Collection overriddenDescriptors = cachedValue.getOverriddenDescriptors();
        Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "getOverriddenDescriptors(...)");

        // The overridden descriptors pass through FlatSequence with PredicateFunction and
        // DescriptorMappers.MAPPER, and are appended after the descriptor.
        return Sequences.flatten(ArrayUtils2.listOf(new ItemCollection[]{listOf, new FlatSequence(CollectionUtils2.toIterableSource((Iterable) overriddenDescriptors), new PredicateFunction(6), DescriptorMappers.MAPPER)}));
    }

    static {
        // Runs once when the class is initialized; the created Name is discarded.
        Name.identifier("value");
    }

    public static final int NO_FLAGS = 0;
}
