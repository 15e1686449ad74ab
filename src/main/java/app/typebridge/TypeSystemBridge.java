/*
 * Answers type-system queries, builds lazy descriptors, picks object constructors for
 * deserialization and writes protobuf extension fields, with the behaviour chosen by the integer
 * kind and by what the two untyped slots first and second hold. Each constructor sets kind and
 * puts a different pair of objects into those slots, and each method casts them to the types it
 * expects, so a method only works on an instance built by the matching constructor. isSubtype
 * needs the constructor map and equality axioms of the kind-4 constructor, and writeFieldsUpTo
 * needs the iterator and current entry of the kind-1 message constructor. Most type-context
 * methods pass their argument straight to TypeContextHelpers, some passing this as the context.
 * second is the only mutable slot, and writeFieldsUpTo advances it entry by entry.
 */
package app.typebridge;


import app.ui.support.Function2;
import annotated.Annotated;

import annotations.Annotations;
import annotations.ScopeLambda;

import checks.ClassReferences;
import checks.NullChecks;

import collections.CompactList;

import collectionutil.Iterables;
import collectionutil.Lists;

import com.google.gson.InstanceCreator;

import deserialized.DeserializedTypeAlias;

import descriptorimpl.ClassDescriptorBase;
import descriptorimpl.ConstructorDescriptorImpl;
import descriptorimpl.FunctionDescriptorImpl;
import descriptorimpl.ModuleDescriptorImpl;
import descriptorimpl.ReceiverParameterDescriptor;
import descriptorimpl.SourcedDescriptor;
import descriptorimpl.TypeAliasConstructorDescriptor;
import descriptorimpl.TypeAliasDescriptorBase;

import descriptors.CallableDescriptor;
import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.Modality;
import descriptors.SourceElement;
import descriptors.SupertypeLoopChecker;
import descriptors.TypeAliasDescriptor;
import descriptors.TypeParameterDescriptor;

import enhancement.EnhancedRawType;
import enhancement.SignatureEnhancement;

import errors.ErrorTypeKind;
import errors.ErrorTypes;

import functions.NoArgFunction;

import github.tornaco.android.thanox.magisk.bridge.proxy.phone.CollectionConstructor;

import inference.CapturedType;
import inference.CapturedTypeConstructor;

import javacomponents.ResolverComponents;
import javacomponents.ResolverSettings;
import javacomponents.TypeParameterResolver;

import javafinders.ClassFinder;
import javafinders.SourceService;

import javaload.AnnotationQualifierResolver;
import javaload.ClassesTracker;
import javaload.TypeEnhancementState;

import javastructure.JavaClassModel;

import lazyjava.LazyClassDescriptor;

import lazyvalues.LazyValue;

import packagelookup.DescriptorResolver;
import packagelookup.ModuleLookup;

import protobuf.CodedOutput;
import protobuf.ExtendableMessage;
import protobuf.ExtensionDescriptor;
import protobuf.FieldSet;
import protobuf.FieldType;
import protobuf.MessageLite;
import protobuf.NoBranchMatchedException;

import reflection.ReflectionTypes;

import reflectsupport.ReflectionSupport;

import reflecttypes.TypeReference;

import reflectutil.EntrySetView;
import reflectutil.EnumConstructor;
import reflectutil.FailingConstructor;
import reflectutil.ObjectConstructor;
import reflectutil.ReflectionChecks;
import reflectutil.ReflectiveConstructor;
import reflectutil.StringKeyedMap;

import resolvecontext.ResolverContext;

import resolvehooks.ModuleClassResolver;
import resolvehooks.ResolutionHook;

import samconversion.SamConversionResolver;

import scopes.LazyScopeAdapter;

import storage.LockingStorageManager;
import storage.NoLocksStorageManager;
import storage.StorageManager;

import support.KindChecks;
import support.VarianceMapping;

import tracking.LookupTracker;

import typechecker.CaptureResult;
import typechecker.CaptureStatus;
import typechecker.EqualityAxioms;
import typechecker.TypeCheckerImpl;
import typechecker.TypeContext;
import typechecker.TypeContextHelpers;
import typechecker.TypeIntersector;
import typechecker.TypePreparator;
import typechecker.TypeRefiner;

import typemodel.ArgumentList;
import typemodel.CapturedTypeConstructorMarker;
import typemodel.CapturedTypeMarker;
import typemodel.KotlinTypeMarker;
import typemodel.RigidTypeMarker;
import typemodel.SimpleTypeMarker;
import typemodel.TypeArgumentListMarker;
import typemodel.TypeConstructorMarker;
import typemodel.TypeVariance;

import types.DefinitelyNotNullType;
import types.DynamicType;
import types.FlexibleType;
import types.KotlinType;
import types.SimpleType;
import types.TypeAttributes;
import types.TypeCheckerState;
import types.TypeConstructor;
import types.TypeFactory;
import types.TypeProjection;
import types.TypeSubstitutor;
import types.UnwrappedType;
import types.Variance;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;

public final class TypeSystemBridge implements NoArgFunction, Function2, TypeContext {
    /**
     * Selects the branch in buildDescriptor (0, 6, 7 or the default) and in toString (2).
     * Constructors set it to 4 for the subtype checker, 1 for the extension writer and 5 for the
     * matcher holder, or take it as a parameter.
     */
    public final int kind;
    /**
     * Holds whatever the constructor stored: an iterator, a map, a matcher, a substitutor or a
     * descriptor, depending on kind.
     */
    public final Object first;
    /**
     * Not final because writeFieldsUpTo replaces it with the next extension entry, or null once
     * the entries run out.
     */
    public Object second;

    /**
     * Stores arg1 in first and arg2 in second. The descriptor constructor further down stores its
     * arguments the other way round.
     */
    public TypeSystemBridge(Object arg1, Object arg2, int ordinal) {
        this.kind = ordinal;
        this.first = arg1;
        this.second = arg2;
    }

    /**
     * Returns a failure message for interfaces and abstract classes, and null for any other class;
     * getObjectConstructor uses a non-null result to stop and return a failing constructor. The
     * interface test comes first because reflection reports interfaces with the abstract modifier
     * as well, so swapping the tests would give interfaces the abstract-class message.
     */
    public static String instantiationProblem(Class clazz) {
        String suffix;
        int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(clazz.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            StringBuilder append = new StringBuilder().append("Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: ").append(clazz.getName()).append("\nSee ");
            suffix = "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
            return append.append(suffix).toString();
        }
        return null;
    }

    @Override
    public boolean isDenotable(TypeConstructorMarker type) {
        return TypeContextHelpers.isDenotable(type);
    }

    @Override
    public boolean isInlineClassType(CapturedTypeMarker type) {
        return TypeContextHelpers.isInlineClassType(type);
    }

    @Override
    public TypeProjection createTypeArgument(CapturedTypeConstructor type) {
        return TypeContextHelpers.createTypeArgument(type);
    }

    @Override
    public int getArgumentCount(TypeConstructorMarker type) {
        return TypeContextHelpers.parametersCount(type);
    }

    @Override
    public CaptureStatus getCaptureKind(CapturedTypeMarker type) {
        return TypeContextHelpers.captureStatus(type);
    }

    @Override
    public UnwrappedType commonSuperType(RigidTypeMarker typeA, RigidTypeMarker typeB) {
        return TypeContextHelpers.commonSuperType(this, typeA, typeB);
    }

    @Override
    public void asFlexibleType(KotlinTypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        TypeContextHelpers.asFlexibleType(type);
    }

    @Override
    public TypeVariance getTypeVarianceKind(TypeParameterDescriptor $receiver) {
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        // Reads the descriptor's own Variance and converts it to the type-model enum through
        // VarianceMapping.
        Variance variance = $receiver.getVariance();
        NullChecks.checkNotNullExpressionValue(variance, "getVariance(...)");
        return VarianceMapping.toTypeVariance(variance);
    }

    @Override
    public FlexibleType asRawType(KotlinTypeMarker type) {
        return TypeContextHelpers.asFlexibleType(type);
    }

    @Override
    public TypeProjection getArgumentAt(KotlinTypeMarker type, int index) {
        return TypeContextHelpers.getArgumentAt(type, index);
    }

    @Override
    public Object isSameAsPair(Object other, Object otherSecond) {
        // Compares the two arguments with the callable descriptors held in first and second. The
        // result is true only when both pairs match, and it is returned boxed as an Object.
        DeclarationDescriptor receiver = (DeclarationDescriptor) other;
        DeclarationDescriptor candidate = (DeclarationDescriptor) otherSecond;
        return NullChecks.areEqual(receiver, (CallableDescriptor) this.first) && NullChecks.areEqual(candidate, (CallableDescriptor) this.second);
    }

    @Override
    public boolean hasDifferentLowerBound(KotlinTypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        // Compares the constructor of the flexible type's lower bound (from getUpperBoundOf) with
        // that of its upper bound (from getCaptureBound). For a non-flexible type both calls
        // return the same simple type, so the result is false.
        return !NullChecks.areEqual(TypeContextHelpers.typeConstructorOf(getUpperBoundOf(type)), TypeContextHelpers.typeConstructorOf(getCaptureBound(type)));
    }

    @Override
    public int getParameterCount(KotlinTypeMarker type) {
        return TypeContextHelpers.argumentsCount(type);
    }

    @Override
    public boolean isCapturedFlexible(KotlinTypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        SimpleType lower = TypeContextHelpers.asSimpleType(type);
        // True only when the type is a simple type and that simple type is a definitely-not-null
        // type; any other type yields null at one of the two steps and so false.
        return (lower != null ? TypeContextHelpers.asDefinitelyNotNull(lower) : null) != null;
    }

    @Override
    public SimpleType getUpperBound(FlexibleType type) {
        return TypeContextHelpers.upperBound(type);
    }

    /**
     * Has no body, so recorded supertypes are not kept anywhere by this object.
     */
    @Override
    public void recordSupertype(SimpleTypeMarker typeConstructor, TypeConstructorMarker supertype) {
    }

    @Override
    public boolean isNothing(TypeConstructorMarker type) {
        return TypeContextHelpers.isNothingConstructor(type);
    }

    @Override
    public boolean isSubtype(TypeConstructorMarker typeA, TypeConstructorMarker typeB) {
        NullChecks.checkNotNullParameter(typeA, "c1");
        NullChecks.checkNotNullParameter(typeB, "c2");
        // Both arguments must be concrete TypeConstructor instances; a marker of any other class
        // fails with IllegalArgumentException before any comparison is made.
        if (!(typeA instanceof TypeConstructor)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(typeB instanceof TypeConstructor)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Tries three checks in order and returns at the first that succeeds: helper equality, the
        // equality axioms held in second, and the constructor map held in first.
        if (TypeContextHelpers.areEqualConstructors(typeA, typeB)) {
            return true;
        }
        TypeConstructor aConstructor = (TypeConstructor) typeA;
        TypeConstructor bConstructor = (TypeConstructor) typeB;
        if (((EqualityAxioms) this.second).areEqual(aConstructor, bConstructor)) {
            return true;
        }
        // The map may be null, in which case only the first two checks apply.
        HashMap map = (HashMap) this.first;
        if (map != null) {
            TypeConstructor mappedA = (TypeConstructor) map.get(aConstructor);
            TypeConstructor mappedB = (TypeConstructor) map.get(bConstructor);
            // The mapping counts in either direction. With the map {X→Y}, both isSubtype(X, Y) and
            // isSubtype(Y, X) return true, while isSubtype(Y, Z) falls through to false.
            if (mappedA != null && mappedA.equals(bConstructor) || mappedB != null && mappedB.equals(aConstructor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clearCaptured(SimpleTypeMarker type) {
        TypeContextHelpers.clearCaptured(type);
    }

    @Override
    public boolean isDefinitelyNotNullDiffering(UnwrappedType type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        // Compares the marked-nullable flag of the lower bound (from getUpperBoundOf) with that of
        // the upper bound (from getCaptureBound). A non-flexible type is compared with itself and
        // so yields false.
        return TypeContextHelpers.isMarkedNullable(getUpperBoundOf(type)) != TypeContextHelpers.isMarkedNullable(getCaptureBound(type));
    }

    @Override
    public boolean isPrimitiveType(TypeConstructorMarker type) {
        return TypeContextHelpers.isClassTypeConstructor(type);
    }

    @Override
    public boolean isStarProjection(TypeConstructorMarker type) {
        return TypeContextHelpers.isAnyConstructor(type);
    }

    @Override
    public TypeParameterDescriptor getTypeArgumentAt(TypeConstructorMarker type, int index) {
        return TypeContextHelpers.getParameter(type, index);
    }

    @Override
    public CapturedTypeMarker asCapturedType(SimpleType type) {
        return TypeContextHelpers.asCapturedType(this, type);
    }

    @Override
    public TypeConstructor lowerBoundOf(KotlinTypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        SimpleType lower = TypeContextHelpers.asSimpleType(type);
        // Uses the type itself when it is simple, and otherwise the flexible type's lower bound
        // returned by getUpperBoundOf, then takes that type's constructor.
        return TypeContextHelpers.typeConstructorOf(lower == null ? getUpperBoundOf(type) : lower);
    }

    @Override
    public KotlinTypeMarker captureFromArguments(KotlinTypeMarker type) {
        return TypeContextHelpers.captureFromArguments(this, type);
    }

    @Override
    public Collection getSupertypes(TypeConstructorMarker type) {
        return TypeContextHelpers.supertypes(type);
    }

    @Override
    public boolean isClassType(CapturedTypeMarker $receiver) {
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        // Only instances of the concrete CapturedType class count; other implementations of the
        // marker give false.
        return $receiver instanceof CapturedType;
    }

    @Override
    public Set getSupertypeSet(SimpleTypeMarker type) {
        return TypeContextHelpers.supertypeSet(this, type);
    }

    @Override
    public boolean isTypeVariableArgument(TypeProjection type) {
        return TypeContextHelpers.isTypeVariableArgument(type);
    }

    @Override
    public SimpleType getLowerBoundIfFlexible(SimpleTypeMarker type) {
        // Returns the type with nullability forced off, while getUpperBoundIfFlexible below forces
        // it on.
        return TypeContextHelpers.withNullability(type, false);
    }

    @Override
    public SimpleType getOriginalType(FlexibleType type) {
        // Returns the lower bound of the flexible type.
        return TypeContextHelpers.lowerBound(type);
    }

    @Override
    public SimpleType getUpperBoundIfFlexible(SimpleTypeMarker type) {
        return TypeContextHelpers.withNullability(type, true);
    }

    @Override
    public TypeConstructor getTypeConstructorOf(SimpleTypeMarker type) {
        return TypeContextHelpers.typeConstructorOf(type);
    }

    @Override
    public SimpleType getCaptureBound(KotlinTypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        // For a flexible type this returns its upper bound. Otherwise it returns the type itself
        // as a simple type, and checkNotNull throws when the type is neither flexible nor simple.
        FlexibleType flexibleType = TypeContextHelpers.asFlexibleType(type);
        if (flexibleType != null) {
            SimpleType upper = TypeContextHelpers.upperBound(flexibleType);
            if (upper != null) {
                return upper;
            }
        }
        SimpleType simpleType = TypeContextHelpers.asSimpleType(type);
        NullChecks.checkNotNull(simpleType);
        return simpleType;
    }

    @Override
    public TypeProjection getArgumentOfList(TypeArgumentListMarker receiver, int position) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        // Accepts two list forms: a rigid type, whose own arguments are indexed, and an
        // ArgumentList. Any other receiver throws IllegalStateException naming its runtime class.
        if (receiver instanceof RigidTypeMarker) {
            return TypeContextHelpers.getArgumentAt((KotlinTypeMarker) receiver, position);
        }
        if (receiver instanceof ArgumentList) {
            Object o = ((ArgumentList) receiver).get(position);
            NullChecks.checkNotNullExpressionValue(o, "get(...)");
            return (TypeProjection) o;
        }
        throw new IllegalStateException(("unknown type argument list type: " + receiver + ", " + ClassReferences.factory.classOf(receiver.getClass())).toString());
    }

    @Override
    public boolean isFlexibleNullable(SimpleTypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        SimpleType lower = TypeContextHelpers.asSimpleType(type);
        // True when the type is simple and getUnderlyingClassifier finds a captured type for it.
        return (lower != null ? getUnderlyingClassifier(lower) : null) != null;
    }

    @Override
    public CapturedTypeMarker getUnderlyingClassifier(SimpleTypeMarker type) {
        RigidTypeMarker unwrappedIfNeeded;
        NullChecks.checkNotNullParameter(type, "<this>");
        NullChecks.checkNotNullParameter(type, "<this>");
        DefinitelyNotNullType notNullType = TypeContextHelpers.asDefinitelyNotNull(type);
        // Unwraps a definitely-not-null wrapper to its original type before the captured-type
        // lookup. A wrapper without an original, or a type that is not such a wrapper, is used as
        // it is.
        if (notNullType == null || (unwrappedIfNeeded = notNullType.original) == null) {
            unwrappedIfNeeded = (RigidTypeMarker) type;
        }
        return TypeContextHelpers.asCapturedType(this, unwrappedIfNeeded);
    }

    @Override
    public boolean isFunctionType(KotlinTypeMarker $receiver) {
        NullChecks.checkNotNullParameter($receiver, "$receiver");
        // True only for EnhancedRawType instances.
        return $receiver instanceof EnhancedRawType;
    }

    @Override
    public CaptureResult getCaptureInfo(SimpleTypeMarker type) {
        return TypeContextHelpers.captureInfo(this, type);
    }

    @Override
    public TypeArgumentListMarker getArgumentList(SimpleTypeMarker type) {
        return TypeContextHelpers.getArgumentList(type);
    }

    @Override
    public boolean isNullableFlexible(TypeConstructorMarker type) {
        return TypeContextHelpers.isNullableFlexible(type);
    }

    @Override
    public boolean isTypeVariableType(SimpleTypeMarker type) {
        return TypeContextHelpers.isTypeVariableType(type);
    }

    @Override
    public int getArgumentTotal(TypeArgumentListMarker receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        // Mirrors getArgumentOfList, but its first accepted form is a SimpleTypeMarker rather than
        // a RigidTypeMarker; an ArgumentList reports its own size.
        if (receiver instanceof SimpleTypeMarker) {
            return TypeContextHelpers.argumentsCount((KotlinTypeMarker) receiver);
        }
        if (receiver instanceof ArgumentList) {
            return ((ArgumentList) receiver).size();
        }
        throw new IllegalStateException(("unknown type argument list type: " + receiver + ", " + ClassReferences.factory.classOf(receiver.getClass())).toString());
    }

    @Override
    public UnwrappedType createIntersectionType(ArrayList typeParameters) {
        // An empty list throws, and a list of one element returns that element unchanged, without
        // any intersection or error-type check.
        int size = typeParameters.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types");
        }
        if (size != 1) {
            boolean hasErrorType = false;
            boolean isFlexible = false;
            ArrayList lowerBounds = new ArrayList<>(Iterables.sizeOrDefault(typeParameters));
            for (UnwrappedType type : (ArrayList<UnwrappedType>) typeParameters) {
                // Once an error type has been seen the flag stays set, but the loop keeps running
                // so every element is still checked to be simple or flexible.
                if (hasErrorType || TypeFactory.isErrorType(type)) {
                    hasErrorType = true;
                }
                SimpleType lower;
                if (type instanceof SimpleType) {
                    lower = (SimpleType) type;
                } else {
                    if (!(type instanceof FlexibleType)) {
                        // An element that is neither simple nor flexible aborts the whole call.
                        throw new NoBranchMatchedException(0);
                    }
                    NullChecks.checkNotNullParameter(type, "<this>");
                    lower = ((FlexibleType) type).lowerBound;
                    isFlexible = true;
                }
                lowerBounds.add(lower);
            }
            // A single error element turns the whole result into an error type whose text is the
            // list's string form.
            if (hasErrorType) {
                return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, typeParameters.toString());
            }
            TypeIntersector factory = TypeIntersector.INSTANCE;
            if (!isFlexible) {
                return factory.intersect(lowerBounds);
            }
            ArrayList upperBounds = new ArrayList<>(Iterables.sizeOrDefault(typeParameters));
            for (UnwrappedType type : (ArrayList<UnwrappedType>) typeParameters) {
                upperBounds.add(TypeFactory.upperIfFlexible(type));
            }
            // With any flexible element, the result is flexible with two intersections as its
            // bounds. For [A, (B..B?)], the lower list is [A, B] and the upper list is built from
            // upperIfFlexible of each element.
            return TypeFactory.flexibleType(factory.intersect(lowerBounds), factory.intersect(upperBounds));
        }
        return (UnwrappedType) Lists.single(typeParameters);
    }

    @Override
    public boolean isSubtypeOfArgument(TypeParameterDescriptor receiver, TypeConstructorMarker superType) {
        return TypeContextHelpers.isSubtypeOfArgument(receiver, superType);
    }

    @Override
    public TypeVariance getProjectionKind(TypeProjection type) {
        return TypeContextHelpers.projectionKind(type);
    }

    @Override
    public UnwrappedType getRepresentativeType(CapturedTypeMarker type) {
        return TypeContextHelpers.representativeType(type);
    }

    @Override
    public SimpleType getCapturedUpperBound(FlexibleType type) {
        // Returns the upper bound of the flexible type.
        return TypeContextHelpers.upperBound(type);
    }

    @Override
    public SimpleType getTypeOfKotlinRef(KotlinType $receiver) {
        return TypeContextHelpers.asSimpleType($receiver);
    }

    @Override
    public void clearTypeCache(SimpleTypeMarker type) {
        TypeContextHelpers.clearTypeCache(type);
    }

    @Override
    public TypeProjection getArgumentOrNull(SimpleTypeMarker type, int index) {
        NullChecks.checkNotNullParameter(type, "<this>");
        // Returns null when the index is out of range instead of throwing. With two arguments,
        // index 2 or -1 gives null and index 1 gives the second argument.
        return (index < 0 || index >= TypeContextHelpers.argumentsCount(type)) ? null : TypeContextHelpers.getArgumentAt(type, index);
    }

    @Override
    public Object buildDescriptor() {
        // Needs the slots set up for the chosen kind, for example a LazyClassDescriptor in first
        // for kind 0 or a FunctionDescriptorImpl in second for kind 7. A mismatch fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    // Copies the class descriptor with a fresh set of resolver components
                    LazyClassDescriptor original = (LazyClassDescriptor) this.first;
                    ResolverContext context = original.context;
                    ResolverComponents components = (ResolverComponents) context.components;
                    LockingStorageManager storageManager = components.storageManager;
                    TypeEnhancementState javaTypeEnhancementState = components.javaTypeEnhancementState;
                    ModuleLookup javaModuleResolver = components.javaModuleResolver;
                    ClassFinder finder = components.finder;
                    ClassFinder kotlinClassFinder = components.kotlinClassFinder;
                    DescriptorResolver deserializedDescriptorResolver = components.deserializedDescriptorResolver;
                    ResolutionHook signaturePropagator = components.signaturePropagator;
                    SourceService errorReporter = components.errorReporter;
                    ResolutionHook javaPropertyInitializerEvaluator = components.javaPropertyInitializerEvaluator;
                    SamConversionResolver samConversionResolver = components.samConversionResolver;
                    SourceService sourceElementFactory = components.sourceElementFactory;
                    ModuleClassResolver moduleClassResolver = components.moduleClassResolver;
                    ModuleLookup packagePartProvider = components.packagePartProvider;
                    SupertypeLoopChecker supertypeLoopChecker = components.supertypeLoopChecker;
                    LookupTracker lookupTracker = components.lookupTracker;
                    ModuleDescriptorImpl module = components.module;
                    ReflectionTypes reflectionTypes = components.reflectionTypes;
                    AnnotationQualifierResolver annotationTypeQualifierResolver = components.annotationTypeQualifierResolver;
                    SignatureEnhancement signatureEnhancement = components.signatureEnhancement;
                    ClassesTracker javaClassesTracker = components.javaClassesTracker;
                    ResolverSettings settings = components.settings;
                    TypeCheckerImpl kotlinTypeChecker = components.kotlinTypeChecker;
                    // Every component is read from the original and passed on unchanged. The
                    // constructor takes them in a different order from the reads, with the type
                    // enhancement state and module resolver last, so check the parameter order
                    // when adding a component.
                    ResolverComponents copiedComponents = new ResolverComponents(storageManager, finder, kotlinClassFinder,
                            deserializedDescriptorResolver, signaturePropagator, errorReporter, javaPropertyInitializerEvaluator,
                            samConversionResolver, sourceElementFactory, moduleClassResolver, packagePartProvider,
                            supertypeLoopChecker, lookupTracker, module, reflectionTypes, annotationTypeQualifierResolver,
                            signatureEnhancement, javaClassesTracker, settings, kotlinTypeChecker, javaTypeEnhancementState,
                            javaModuleResolver);
                    Object defaultQualifiers = context.defaultQualifiers;
                    TypeParameterResolver typeParameterResolver = (TypeParameterResolver) context.typeParameterResolver;
                    // The new context reuses the original type parameter resolver and default
                    // qualifiers and differs only in its component object.
                    ResolverContext copiedContext = new ResolverContext(copiedComponents, typeParameterResolver, (LazyValue) defaultQualifiers);
                    DeclarationDescriptor containingDeclaration = original.getContainingDeclaration();
                    NullChecks.checkNotNullExpressionValue(containingDeclaration, "getContainingDeclaration(...)");
                    ClassDescriptor additionalSupertype = (ClassDescriptor) this.second;
                    JavaClassModel javaClass = original.javaClass;
                    // Keeps the original containing declaration and Java class model, and passes
                    // the ClassDescriptor held in second as the last argument.
                    return new LazyClassDescriptor(copiedContext, containingDeclaration, javaClass, additionalSupertype);
                }
            case 6:
                {
                    // Builds a non-nullable simple type with no arguments and empty attributes for
                    // the class held in second.
                    TypeAttributes attributes = TypeAttributes.EMPTY;
                    TypeConstructor constructor = ((ClassDescriptorBase) this.second).getTypeConstructor();
                    List arguments = Collections.EMPTY_LIST;
                    ScopeLambda scopeLambda = new ScopeLambda(3, this);
                    NoLocksStorageManager storageManager = LockingStorageManager.NO_LOCKS;
                    // The member scope is produced lazily by ScopeLambda over this object and
                    // stored through a storage manager without locks.
                    return TypeFactory.simpleType(attributes, constructor, arguments, new LazyScopeAdapter(storageManager, scopeLambda), false);
                }
            case 7:
                {
                    // Substitutes each overridden descriptor of the function in second with the
                    // substitutor in first, keeping the order of iteration.
                    CompactList substituted = new CompactList();
                    for (FunctionDescriptor overridden : (Collection<FunctionDescriptor>) ((FunctionDescriptorImpl) this.second).getOverriddenDescriptors()) {
                        substituted.add(overridden.substitute((TypeSubstitutor) this.first));
                    }
                    return substituted;
                }
            default:
                {
                    // Builds the type alias constructor, or null when the alias has no underlying class
                    TypeAliasConstructorDescriptor owner = (TypeAliasConstructorDescriptor) this.first;
                    StorageManager storageManager = owner.storageManager;
                    ConstructorDescriptorImpl underlying = (ConstructorDescriptorImpl) this.second;
                    Annotations annotations = ((Annotated) underlying).getAnnotations();
                    FunctionDescriptorImpl underlyingFunction = (FunctionDescriptorImpl) underlying;
                    int callKind = underlyingFunction.getKind();
                    KindChecks.checkNotNullKind(callKind, "getKind(...)");
                    TypeAliasDescriptor typeAlias = owner.typeAliasDescriptor;
                    SourceElement source = ((SourcedDescriptor) typeAlias).getSource();
                    NullChecks.checkNotNullExpressionValue(source, "getSource(...)");
                    TypeAliasDescriptor ownerTypeAlias = owner.typeAliasDescriptor;
                    // The descriptor is created before it is known whether the alias has a class,
                    // so it is dropped when no substitutor is built.
                    FunctionDescriptorImpl result = new TypeAliasConstructorDescriptor(storageManager, ownerTypeAlias, underlying, owner, annotations, callKind, source);
                    DeserializedTypeAlias deserializedAlias = (DeserializedTypeAlias) typeAlias;
                    ClassDescriptor classDescriptor = deserializedAlias.getClassDescriptor();
                    ReceiverParameterDescriptor noReceiver = null;
                    TypeSubstitutor substitutor;
                    // A substitutor from the alias's expanded type is created only when the alias
                    // resolves to a class descriptor; a null substitutor makes the call return
                    // null.
                    if (classDescriptor == null) {
                        substitutor = null;
                    } else {
                        substitutor = TypeSubstitutor.create(deserializedAlias.getExpandedType());
                    }
                    if (substitutor == null) {
                        result = null;
                    } else {
                        ReceiverParameterDescriptor extensionReceiver = underlyingFunction.extensionReceiverParameter;
                        // The extension receiver and every context receiver are substituted
                        // through the expanded-type substitutor, and a missing extension receiver
                        // stays null.
                        ReceiverParameterDescriptor substitutedReceiver = extensionReceiver != null ? extensionReceiver.substitute(substitutor) : noReceiver;
                        Iterable contextReceivers = underlyingFunction.getContextReceiverParameters();
                        NullChecks.checkNotNullExpressionValue(contextReceivers, "getContextReceiverParameters(...)");
                        int receiverCount = Iterables.sizeOrDefault(contextReceivers);
                        ArrayList substitutedContextReceivers = new ArrayList<>(receiverCount);
                        for (ReceiverParameterDescriptor contextReceiver : (Iterable<ReceiverParameterDescriptor>) contextReceivers) {
                            substitutedContextReceivers.add(contextReceiver.substitute(substitutor));
                        }
                        TypeAliasDescriptorBase aliasBase = (TypeAliasDescriptorBase) typeAlias;
                        List typeParameters = aliasBase.getDeclaredTypeParameters();
                        List valueParameters = owner.getValueParameters();
                        KotlinType returnType = owner.returnType;
                        NullChecks.checkNotNull(returnType);
                        // The dispatch receiver is passed as null. Type parameters come from the
                        // alias, while value parameters and the return type come from owner. The
                        // modality is always FINAL and the visibility is the alias's own.
                        result.initialize(null, substitutedReceiver, substitutedContextReceivers, typeParameters, valueParameters, returnType, Modality.FINAL, aliasBase.visibility);
                    }
                    return result;
                }
        }
    }

    @Override
    public DynamicType getCapturedTypeInfo(KotlinTypeMarker type) {
        return TypeContextHelpers.asDynamicType(type);
    }

    @Override
    public UnwrappedType getArgumentType(TypeProjection type) {
        return TypeContextHelpers.argumentType(this, type);
    }

    @Override
    public SimpleType getFlexibleUpper(FlexibleType type) {
        // Returns the lower bound of the flexible type.
        return TypeContextHelpers.lowerBound(type);
    }

    @Override
    public boolean isPrimitiveClass(SimpleTypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        // Takes the type's constructor and tests whether it is a class type constructor.
        return TypeContextHelpers.isClassTypeConstructor(TypeContextHelpers.typeConstructorOf(type));
    }

    @Override
    public SimpleType getComponentType(SimpleTypeMarker type) {
        return TypeContextHelpers.componentType(type);
    }

    @Override
    public boolean hasCapturedOrigin(SimpleTypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        // True exactly when the type is a definitely-not-null wrapper.
        return TypeContextHelpers.asDefinitelyNotNull(type) != null;
    }

    @Override
    public CapturedTypeConstructorMarker getTypeParameterOf(CapturedTypeMarker type) {
        return TypeContextHelpers.typeParameterOf(type);
    }

    @Override
    public boolean isUnitType(TypeConstructorMarker type) {
        return TypeContextHelpers.isUnitType(type);
    }

    @Override
    public SimpleType getSubtypeBound(KotlinTypeMarker type) {
        return TypeContextHelpers.asSimpleType(type);
    }

    /**
     * Picks how to instantiate a type in a fixed order of preference. The order is: an instance
     * creator registered for the type or its raw type, then enum set or map, then the no-argument
     * constructor, then a standard collection or map implementation, then a failure message for
     * interfaces and abstract classes, and last allocation without a constructor. That final step
     * happens only when allowUnsafe is true.
     */
    public ObjectConstructor getObjectConstructor(TypeReference typeReference, boolean allowUnsafe) {
        // first is read as the map of registered instance creators, keyed by Type.
        Map instanceCreators = (Map) this.first;
        Type type = typeReference.type;
        // The exact generic type is looked up before the raw class, so a creator registered for a
        // parameterized type wins over one registered for its raw class.
        InstanceCreator typeCreator = (InstanceCreator) instanceCreators.get(type);
        if (typeCreator != null) {
            return () -> typeCreator.createInstance(type);
        }
        Class rawType = typeReference.rawType;
        InstanceCreator rawTypeCreator = (InstanceCreator) instanceCreators.get(rawType);
        if (rawTypeCreator != null) {
            // Even when the raw-class creator matched, it receives the full generic type, not the
            // raw class.
            return () -> rawTypeCreator.createInstance(type);
        }
        // EnumSet accepts any subclass, while EnumMap must match exactly. The type is passed on so
        // the enum element type can be read from its arguments.
        boolean isEnumSet = EnumSet.class.isAssignableFrom(rawType);
        CollectionConstructor collectionConstructor = null;
        EnumConstructor enumConstructor;
        if (isEnumSet) {
            enumConstructor = new EnumConstructor(type, 0);
        } else if (rawType == EnumMap.class) {
            enumConstructor = new EnumConstructor(type, 1);
        } else {
            enumConstructor = null;
        }
        if (enumConstructor != null) {
            return enumConstructor;
        }
        // Access filters from second are checked before any constructor is looked up or made
        // accessible.
        ReflectionChecks.checkAccessFilters((List) this.second);
        ObjectConstructor defaultConstructor;
        findDefault: {
            noDefault: {
                // Abstract classes, which include interfaces, skip the constructor lookup and go
                // on to the collection checks.
                if (!Modifier.isAbstract(rawType.getModifiers())) {
                    Constructor declaredConstructor;
                    try {
                        // A null parameter array asks for the constructor with no parameters. Its
                        // absence leaves defaultConstructor null instead of throwing.
                        declaredConstructor = rawType.getDeclaredConstructor(null);
                    } catch (NoSuchMethodException e) {
                        break noDefault;
                    }
                    String failure;
                    try {
                        declaredConstructor.setAccessible(true);
                        failure = null;
                    } catch (Exception e) {
                        failure = "Failed making constructor '" + ReflectionSupport.constructorToString(declaredConstructor)
                                + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                + e.getMessage() + ReflectionSupport.inaccessibleSuffix(e);
                    }
                    // A constructor that cannot be made accessible is not skipped. A failing
                    // constructor carrying the message is returned, so later fallbacks are not
                    // tried.
                    if (failure != null) {
                        defaultConstructor = new FailingConstructor(failure, 1);
                        break findDefault;
                    }
                    defaultConstructor = new ReflectiveConstructor(0, declaredConstructor);
                    break findDefault;
                }
            }
            defaultConstructor = null;
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        pickCollection: {
            // The collection checks test whether the declared type accepts each implementation, in
            // a fixed order. List picks the ArrayList branch, Set the LinkedHashSet branch,
            // SortedSet the TreeSet branch and Queue the ArrayDeque branch; the first match wins.
            if (Collection.class.isAssignableFrom(rawType)) {
                if (rawType.isAssignableFrom(ArrayList.class)) {
                    collectionConstructor = new CollectionConstructor(12);
                } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                    collectionConstructor = new CollectionConstructor(13);
                } else if (rawType.isAssignableFrom(TreeSet.class)) {
                    collectionConstructor = new CollectionConstructor(14);
                } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                    collectionConstructor = new CollectionConstructor(15);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                stringKeyed: {
                    if (rawType.isAssignableFrom(StringKeyedMap.class)) {
                        // Only usable when the key type is String
                        if (type instanceof ParameterizedType) {
                            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                            // A parameterized map whose key type is not String, or that has no
                            // arguments, skips this branch. A raw, unparameterized type still
                            // takes it.
                            if (actualTypeArguments.length == 0 || ReflectionChecks.rawTypeOf(actualTypeArguments[0]) != String.class) {
                                break stringKeyed;
                            }
                        }
                        collectionConstructor = new CollectionConstructor(16);
                        break pickCollection;
                    }
                }
                // Falls back by declared type: plain Map picks the LinkedHashMap branch, SortedMap
                // the TreeMap branch, ConcurrentMap the ConcurrentHashMap branch and
                // ConcurrentNavigableMap the skip-list branch.
                if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                    collectionConstructor = new CollectionConstructor(8);
                } else if (rawType.isAssignableFrom(TreeMap.class)) {
                    collectionConstructor = new CollectionConstructor(9);
                } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                    collectionConstructor = new CollectionConstructor(10);
                } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                    collectionConstructor = new CollectionConstructor(11);
                }
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor;
        }
        // Only reached for types with no creator, enum handling, usable no-argument constructor or
        // collection match.
        String problem = instantiationProblem(rawType);
        if (problem != null) {
            return new FailingConstructor(problem, 0);
        }
        // Without allowUnsafe, a concrete class lacking a no-argument constructor gets a failing
        // constructor instead of constructor-free allocation.
        if (!allowUnsafe) {
            String message = "Unable to create instance of " + rawType
                    + "; Register an InstanceCreator or a TypeAdapter for this type.";
            return new FailingConstructor(message, 2);
        }
        return new ReflectiveConstructor(1, rawType);
    }

    @Override
    public boolean isStubType(TypeConstructorMarker type) {
        return TypeContextHelpers.isStubType(type);
    }

    public TypeCheckerState createTypeCheckerState() {
        TypePreparator preparator = TypePreparator.DEFAULT;
        TypeRefiner refiner = TypeRefiner.DEFAULT;
        // Uses this object as the type context, together with the default refiner and preparator.
        return new TypeCheckerState(true, true, this, refiner, preparator);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // Kind 2 shows the map held in first; every other kind falls back to the identity
                // form from Object.
                return ((Map) this.first).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public boolean areEqualTypes(SimpleTypeMarker aType, SimpleTypeMarker bType) {
        return TypeContextHelpers.areEqualTypes(aType, bType);
    }

    // Writes the pending extension fields whose numbers are below the limit, advancing the entry iterator
    public void writeFieldsUpTo(int upToNumber, CodedOutput output) {
        while (true) {
            Map.Entry entry = (Map.Entry) this.second;
            // Stops at the first entry numbered at or above the limit. With entries 5, 50 and 120
            // and a limit of 100, only 5 and 50 are written and second is left on 120 for the next
            // call.
            if (entry == null || ((ExtensionDescriptor) entry.getKey()).number >= upToNumber) {
                return;
            }
            ExtensionDescriptor descriptor = (ExtensionDescriptor) ((Map.Entry) this.second).getKey();
            Object value = ((Map.Entry) this.second).getValue();
            FieldType type = descriptor.type;
            boolean repeated = descriptor.isRepeated;
            int number = descriptor.number;
            if (repeated) {
                // Each element of a repeated field is written with its own tag, one after another.
                for (Object element : (List) value) {
                    if (type == FieldType.GROUP) {
                        MessageLite group = (MessageLite) element;
                        // wire types 3 and 4 start and end a group
                        output.writeTag(number, 3);
                        group.writeTo(output);
                        output.writeTag(number, 4);
                        continue;
                    }
                    // Non-group fields take their wire type from the field type and are encoded by
                    // FieldSet.
                    output.writeTag(number, type.wireType);
                    FieldSet.writeElement(output, type, element);
                }
            } else if (type == FieldType.GROUP) {
                MessageLite group = (MessageLite) value;
                output.writeTag(number, 3);
                group.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, type.wireType);
                FieldSet.writeElement(output, type, value);
            }
            // After writing, second moves to the next entry, or to null once the iterator is
            // exhausted; any later call then returns at once.
            Iterator iterator = (Iterator) this.first;
            if (iterator.hasNext()) {
                this.second = (Map.Entry) iterator.next();
                continue;
            }
            this.second = null;
        }
    }

    @Override
    public UnwrappedType getCapturedTypeOf(KotlinTypeMarker type) {
        return TypeContextHelpers.capturedTypeOf(type);
    }

    @Override
    public boolean isSingleClassifier(SimpleTypeMarker type) {
        // Tests whether the type's constructor is the Any constructor.
        return TypeContextHelpers.isAnyConstructor(TypeContextHelpers.typeConstructorOf(type));
    }

    @Override
    public boolean isTypeParameterOfStub(KotlinTypeMarker type) {
        // Returns the type's marked-nullable flag.
        return TypeContextHelpers.isMarkedNullable(type);
    }

    @Override
    public SimpleType getUpperBoundOf(KotlinTypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        // For a flexible type this returns its lower bound. Otherwise it returns the type itself
        // as a simple type, and it throws when the type is neither.
        FlexibleType flexibleType = TypeContextHelpers.asFlexibleType(type);
        if (flexibleType != null) {
            SimpleType lower = TypeContextHelpers.lowerBound(flexibleType);
            if (lower != null) {
                return lower;
            }
        }
        SimpleType simpleType = TypeContextHelpers.asSimpleType(type);
        NullChecks.checkNotNull(simpleType);
        return simpleType;
    }

    @Override
    public boolean isNonNullableType(SimpleTypeMarker type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        // True only when the type's constructor is the Nothing constructor and the type is not
        // nullable.
        return TypeContextHelpers.isNothingConstructor(lowerBoundOf(type)) && !TypeContextHelpers.isNullableType(type);
    }

    /**
     * Unlike the general constructor, the descriptor goes into second and the value into first.
     */
    public TypeSystemBridge(SourcedDescriptor descriptor, Object value, int ordinal) {
        this.kind = ordinal;
        this.second = descriptor;
        this.first = value;
    }

    public TypeSystemBridge(HashMap constructorMap, EqualityAxioms equalityAxioms) {
        this.kind = 4;
        // equalityAxioms must be non-null, but the map may be null because isSubtype checks it
        // before use.
        NullChecks.checkNotNullParameter(equalityAxioms, "equalityAxioms");
        this.first = constructorMap;
        this.second = equalityAxioms;
    }

    public TypeSystemBridge(ExtendableMessage message) {
        this.kind = 1;
        FieldSet extensions = message.extensions;
        // Keeps the entry iterator in first and loads the first entry into second. An empty
        // extension set leaves second null, so writeFieldsUpTo writes nothing.
        this.first = ((EntrySetView) extensions.fields.entrySet()).iterator();
        if (((Iterator) this.first).hasNext()) {
            this.second = (Map.Entry) ((Iterator) this.first).next();
        }
    }

    public TypeSystemBridge(Matcher matcher, CharSequence input) {
        this.kind = 5;
        // Only the matcher is stored; the input is checked for null but not kept, and second stays
        // null.
        NullChecks.checkNotNullParameter(input, "input");
        this.first = matcher;
    }
}
