/*
 * Backs a member scope whose names and members are computed on demand through a StorageManager
 * taken from the context's EnhancementState. The three name sets are read through lazy values
 * keyed by PROPERTIES. Each lookup by name first checks the matching name set, so a name missing
 * from that set yields the empty collection and the memoized function is never called. Subclasses
 * supply the name computations, the members to add and the signature shape. resolveFunction turns
 * one reflected method into a FunctionDescriptor, using createValueParameters and
 * computeReturnType with a child context that can resolve the method's own type parameters.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;


import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class LazyMemberScope extends AbstractMemberScope {
    /**
     * Property references for the three lazy name sets, in the order function names, property
     * names, class names; each name getter passes its entry as the key when reading the matching
     * lazy value.
     */
    public static final PropertyKey[] PROPERTIES;
    public final ClassContext context;
    public final LazyValue classNamesLazy;
    public final MemberScope outerScope;
    /**
     * Source of the collection that getContributedDescriptors returns for any filter.
     */
    public final StyleBuilder allDescriptors;
    public final LazyValue classifierCache;
    public final MemoizedFunction functionsByName;
    public final LazyValue functionNamesLazy;
    public final MapLike namesCache;
    public final LazyValue propertyNamesLazy;
    /**
     * Memoized per name; getContributedVariables reads it only after the property-name check
     * passes.
     */
    public final MemoizedFunction classifiersByName;
    /**
     * Memoized per name; getContributedFunctions reads it only after the function-name check
     * passes.
     */
    public final MemoizedFunction variablesByName;

    static {
        PropertyRef functionNamesRef = new PropertyRef(LazyMemberScope.class, "functionNamesLazy", "getFunctionNamesLazy()Ljava/util/Set;", 0);
        ReferenceFactory factory = ReferenceFactories.DEFAULT;
        PROPERTIES = new PropertyKey[]{factory.property1(functionNamesRef), HashUtils.createPropertyReference(LazyMemberScope.class, "propertyNamesLazy", "getPropertyNamesLazy()Ljava/util/Set;", 0, factory), HashUtils.createPropertyReference(LazyMemberScope.class, "classNamesLazy", "getClassNamesLazy()Ljava/util/Set;", 0, factory)};
    }

    /**
     * Builds every cache without computing any of them: each lazy value and memoized function gets
     * this scope plus a numbered initializer kind, and runs only when first read.
     */
    public LazyMemberScope(ClassContext c, MemberScope memberScope) {
        Intrinsics.checkNotNullParameter(c, "c");
        this.context = c;
        this.outerScope = memberScope;
        StorageManager j = ((EnhancementState) c.slotA).storageManager;
        LazyScopeInit lazyScopeInit = new LazyScopeInit(this, 0);
        // Throws NullPointerException if the storage manager is null, before any LazyValue is
        // built from it; the same check comes before each later LazyValue.
        j.getClass();
        this.allDescriptors = new StyleBuilder(j, lazyScopeInit);
        LazyScopeInit lazyScopeInit2 = new LazyScopeInit(this, 1);
        j.getClass();
        this.classifierCache = new LazyValue(j, lazyScopeInit2, 0);
        this.functionsByName = j.createMemoizedFunction(new MemoizedScopeInit(this, 0));
        this.namesCache = j.createLazyMap(new MemoizedScopeInit(this, 1));
        this.variablesByName = j.createMemoizedFunction(new MemoizedScopeInit(this, 2));
        LazyScopeInit lazyScopeInit3 = new LazyScopeInit(this, 2);
        j.getClass();
        this.functionNamesLazy = new LazyValue(j, lazyScopeInit3, 0);
        LazyScopeInit lazyScopeInit4 = new LazyScopeInit(this, 3);
        j.getClass();
        this.propertyNamesLazy = new LazyValue(j, lazyScopeInit4, 0);
        LazyScopeInit lazyScopeInit5 = new LazyScopeInit(this, 4);
        j.getClass();
        this.classNamesLazy = new LazyValue(j, lazyScopeInit5, 0);
        this.classifiersByName = j.createMemoizedFunction(new MemoizedScopeInit(this, 3));
    }

    /**
     * Resolves the reflected method's return type through the type solver in c.slotD, using COMMON
     * usage and a flag that is true when the declaring class is an annotation type.
     */
    public static ResolvedType computeReturnType(MethodElement method, ClassContext c) {
        Intrinsics.checkNotNullParameter(method, "method");
        Class<?> declaringClass = ((Method) method.getMember()).getDeclaringClass();
        Intrinsics.checkNotNullExpressionValue(declaringClass, "getDeclaringClass(...)");
        JavaTypeAttributes createTypeAttributes = ComposeStateOwner.createTypeAttributes(TypeUsage.COMMON, declaringClass.isAnnotation(), null, 6);
        ReflectedTypeWrapper returnTypeInfo = method.getReturnTypeInfo();
        return ((SolverCache) c.slotD).computeType(returnTypeInfo, createTypeAttributes);
    }

    /**
     * Builds one ValueParameterDescriptorImpl per reflected parameter, in order, with its index as
     * the position. Returns them as an unmodifiable list inside a StyleSpec whose flag is true
     * when at least one name had to be synthesized.
     */
    public static StyleSpec createValueParameters(ClassContext c, DescriptorContainer rd, List jValueParameters) {
        Pair2 argumentPair;
        IndexedIterable indexedValues = CollectionUtils2.withIndex(jValueParameters);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(indexedValues, 10));
        Iterator iterator = indexedValues.iterator();
        boolean synthesizedNames = false;
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            if (!indexedIterator.source.hasNext()) {
                break;
            }
            IndexedValue next = (IndexedValue) indexedIterator.next();
            int index = next.index;
            ReflectJavaValueParameter reflectParam = (ReflectJavaValueParameter) next.value;
            EnhancementState enhancementState = (EnhancementState) c.slotA;
            LazyAnnotations2 lazyAnnotations = FloatFormatter.createLazyAnnotations(c, reflectParam);
            TypeUsage typeUsage = TypeUsage.COMMON;
            JavaTypeAttributes createTypeAttributes = ComposeStateOwner.createTypeAttributes(typeUsage, false, null, 7);
            Name name = null;
            ReflectedTypeWrapper paramType = reflectParam.type;
            SolverCache typeResolver = (SolverCache) c.slotD;
            ModuleDescriptor module = enhancementState.module;
            // A vararg parameter is typed as the builtins array of its computed element type and
            // keeps that element type as varargElementType; a vararg parameter that is not an
            // ArrayType raises AssertionError. Other parameters get their computed type and a null
            // element type.
            if (reflectParam.isVararg) {
                ArrayType arrayType = paramType instanceof ArrayType ? (ArrayType) paramType : null;
                if (arrayType == null) {
                    throw new AssertionError("Vararg parameter should be an array: " + reflectParam);
                }
                ComputedType elementType = typeResolver.computeArrayElementType(arrayType, createTypeAttributes, true);
                ResolvedType arrayTypeValue = module.builtIns.getArrayType(elementType);
                argumentPair = new Pair2(arrayTypeValue, elementType);
            } else {
                ResolvedType computeType = typeResolver.computeType(paramType, createTypeAttributes);
                argumentPair = new Pair2(computeType, null);
            }
            ResolvedType type = (ResolvedType) argumentPair.getFirst();
            ResolvedType varargElementType = (ResolvedType) argumentPair.getSecond();
            // A single-parameter equals whose parameter type is nullable Any is always named
            // other, whatever the reflected name, and never sets the synthesized flag.
            if (Intrinsics.areEqual(rd.getName().asString(), "equals") && jValueParameters.size() == 1 && module.builtIns.getNullableAnyType().equals(type)) {
                name = Name.identifier("other");
            } else {
                String str = reflectParam.name;
                if (str != null) {
                    name = Name.fromString(str);
                }
                // A missing reflected name becomes p plus the index, e.g. an unnamed parameter at
                // index 2 is named p2, and the whole result is then marked as synthesized.
                if (name == null) {
                    synthesizedNames = true;
                }
                if (name == null) {
                    name = Name.identifier("p" + index);
                }
            }
            arrayList.add(new ValueParameterDescriptorImpl(rd, null, index, lazyAnnotations, name, type, false, false, false, varargElementType, enhancementState.sourceElementFactory.createSourceElement(reflectParam)));
        }
        return new StyleSpec(4, CollectionUtils2.toUnmodifiableList(arrayList), synthesizedNames);
    }

    @Override
    public Collection getContributedVariables(Name name, LookupLocation lookupLocation) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Returns the empty collection for any name outside getVariableNames, so the memoized
        // lookup runs only for names in the property-name set.
        return !getVariableNames().contains(name) ? Collections3.EMPTY : (Collection) this.classifiersByName.invoke(name);
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, ValueFunction nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        // Both filters are ignored apart from the null check on kindFilter; the result is whatever
        // allDescriptors yields.
        return (Collection) this.allDescriptors.invoke();
    }

    @Override
    public final Set getFunctionNames() {
        // Reads the lazy function-name set that getContributedFunctions uses as its gate.
        return (Set) ComposeHelper.getValue(this.functionNamesLazy, PROPERTIES[0]);
    }

    @Override
    public Collection getContributedFunctions(Name name, WeakMemoizedFunction location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Names outside getFunctionNames return the empty collection at once; location is only
        // null-checked.
        return !getFunctionNames().contains(name) ? Collections3.EMPTY : (Collection) this.variablesByName.invoke(name);
    }

    @Override
    public final Set getVariableNames() {
        return (Set) ComposeHelper.getValue(this.propertyNamesLazy, PROPERTIES[1]);
    }

    @Override
    public final Set getClassifierNames() {
        return (Set) ComposeHelper.getValue(this.classNamesLazy, PROPERTIES[2]);
    }

    public abstract Set computeFunctionNames(DescriptorKindFilter kindFilter, ChecksFunctionSwitch nameFilter);

    public abstract Set computeClassifierNames(DescriptorKindFilter kindFilter);

    public abstract Set computePropertyNames(DescriptorKindFilter kindFilter, ChecksFunctionSwitch nameFilter);

    public abstract void addFunctions(ArrayList result, Name name);

    /**
     * By default adds nothing to result; it only null-checks name.
     */
    public void addSyntheticFunctions(ArrayList result, Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    public abstract void addProperties(LinkedHashSet result, Name name);

    public abstract ProfileDataSource getClassifierSource();

    public abstract MethodKey getClassDescriptor();

    public abstract ReceiverParameterDescriptor getDispatchReceiverType();

    /**
     * Receives the method, its resolved type parameters, return type and value parameters from
     * resolveFunction. Returns the signature whose value parameters, return type, extension
     * receiver and errors resolveFunction then uses.
     */
    public abstract FunctionSignature createFunctionDescriptor(MethodElement jMethod, ArrayList methodTypeParameters, ResolvedType returnType, List valueParameters);

    /**
     * Returns true for every function here.
     */
    public boolean isVisibleAsFunction(FunctionDescriptor functionDescriptor) {
        return true;
    }

    /**
     * Turns one reflected method into an initialized FunctionDescriptor. Annotations, name and
     * source come from the method; type parameters and value parameters resolve in a child
     * context; the subclass shapes the signature; modality and visibility come from the method's
     * modifiers and flags.
     */
    public final FunctionDescriptor resolveFunction(MethodElement method) {
        Intrinsics.checkNotNullParameter(method, "method");
        ClassContext outerContext = this.context;
        LazyAnnotations2 createLazyAnnotations = FloatFormatter.createLazyAnnotations(outerContext, method);
        // The last argument is true only when the classifier source has a record under the
        // method's name and the method takes no parameters.
        FunctionDescriptor create = FunctionDescriptor.create(getClassDescriptor(), createLazyAnnotations, method.getName(), ((EnhancementState) outerContext.slotA).sourceElementFactory.createSourceElement(method), ((ProfileDataSource) this.classifierCache.invoke()).findRecord(method.getName()) != null && ((ArrayList) method.getParameters()).isEmpty());
        Intrinsics.checkNotNullParameter(outerContext, "<this>");
        Object annotationContext = outerContext.slotC;
        EnhancementState enhancementState = (EnhancementState) outerContext.slotA;
        // The child ClassContext swaps in a resolver for this method's type parameters, so
        // parameter and return types can refer to them; each type parameter must resolve, or
        // checkNotNull throws.
        MemberTypeParameterResolver typeParameterResolver = new MemberTypeParameterResolver(outerContext, create, method, 0);
        ClassContext classResolver = new ClassContext(enhancementState, typeParameterResolver, (JavaAnnotationContextImpl) annotationContext);
        ArrayList typeParameters = method.getTypeParameters();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(typeParameters, 10));
        Iterator it = typeParameters.iterator();
        while (it.hasNext()) {
            Reporter descriptor = ((TypeParamResolver) classResolver.slotB).resolveTypeParameter((ReflectTypeParameter) it.next());
            Intrinsics.checkNotNull(descriptor);
            arrayList.add(descriptor);
        }
        // Uses the child context so that parameter types can see the method's type parameters; the
        // synthesized-name flag is applied to the descriptor further down.
        StyleSpec createValueParameters = createValueParameters(classResolver, create, method.getParameters());
        FunctionSignature createFunctionDescriptor = createFunctionDescriptor(method, arrayList, computeReturnType(method, classResolver), (List) createValueParameters.payload);
        ReceiverParameterDescriptor dispatchReceiverType = getDispatchReceiverType();
        Collections3 collections3 = Collections3.EMPTY;
        Modality.Companion.getClass();
        boolean isAbstract = Modifier.isAbstract(((Method) method.getMember()).getModifiers());
        boolean isFinal = Modifier.isFinal(((Method) method.getMember()).getModifiers());
        // Abstract wins over final: e.g. a concrete method that is not final becomes OPEN, and
        // only a concrete final method becomes FINAL.
        Modality modality = isAbstract ? Modality.ABSTRACT : !isFinal ? Modality.OPEN : Modality.FINAL;
        DescriptorVisibility visibility = ComposeHelper.toVisibility(method.getFlags());
        Alignment2 alignment2 = Alignment2.EMPTY;
        create.initialize(null, dispatchReceiverType, collections3, createFunctionDescriptor.valueParameters, createFunctionDescriptor.returnType, createFunctionDescriptor.extensionReceiver, modality, visibility, alignment2);
        // Records whether createValueParameters had to invent any parameter names.
        create.setHasSynthesizedParameterNames(false, createValueParameters.flag);
        // A signature carrying any errors is never returned: after touching the signature
        // propagator, the call throws UnsupportedOperationException.
        if (!createFunctionDescriptor.errors.isEmpty()) {
            ((EnhancementState) classResolver.slotA).signaturePropagator.getClass();
            throw new UnsupportedOperationException("Should not be called");
        }
        return create;
    }

    @Override
    public String toString() {
        return "Lazy scope for " + getClassDescriptor();
    }
}
