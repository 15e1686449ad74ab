/*
 * Holds a type alias read from serialized metadata. The constructor keeps the proto, name
 * resolver, type and version requirement tables and source, and builds a type constructor bound to
 * this instance. Types come later through initialize, which stores the type parameters and the
 * underlying and expanded types, then derives the default type from them; isEnabled,
 * getExpandedClassDescriptor and createModifier all depend on that call having run. createModifier
 * makes substituted copies that share storage and tables with this one and are initialized at
 * once.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import java.util.List;

/**
 * A deserialized type alias. Type parameters, underlying, expanded and default types stay unset
 * until initialize runs, and their getters throw until then.
 */
public final class TypeAliasDeclaration extends TypeAliasBase implements DeserializedMember, EventSink2 {
    /**
     * Set only by initialize and returned by getItems, which throws while it is still null.
     */
    public List declaredTypeParameters;
    public ClassId underlyingType;
    public ClassId expandedType;
    /**
     * Filled by initialize from MenuComposables.getAllTypeParameters(this), after the three fields
     * it depends on are stored.
     */
    public List expandedTypeCache;
    public ClassId defaultType;
    public final StyleContext storageManager;
    public final DescriptorVisibility visibility;
    /**
     * Created in the constructor around this alias. getSpacing returns it, and initialize takes
     * its parameters to build the default type's arguments.
     */
    public final TypeAliasDescriptor typeConstructor;
    public final ProtoType proto;
    public final NameTable nameResolver;
    public final TypeLookupTable typeTable;
    public final ListWrapper versionRequirementTable;
    public final DeserializedSource source;

    // registers the reflective reference to the "constructors" property
    static {
        // The descriptor string gives the getter's JVM signature: no arguments, returning a
        // java.util.Collection.
        PropertyRefImpl constructorsReference = new PropertyRefImpl(TypeAliasDeclaration.class, "constructors", "getConstructors()Ljava/util/Collection;", 0);
        ReflectionSupport.factory.property(constructorsReference);
    }

    /**
     * The alias is its own parent, original declaration and original descriptor.
     */
    @Override
    public final DeclarationDescriptor getParent() {
        return this;
    }

    @Override
    public final Scrollable31 getOriginalDeclaration() {
        return this;
    }

    public TypeAliasDeclaration(StyleContext storageManager, Scrollable31 containingDeclaration, Annotations annotations, Name name, DescriptorVisibility visibility, ProtoType proto, NameTable nameResolver, TypeLookupTable typeTable, ListWrapper versionRequirementTable, DeserializedSource source) {
        super(containingDeclaration, annotations, name, Kind.DEFAULT_INSTANCE);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        Intrinsics.checkNotNullParameter(visibility, "visibilityImpl");
        this.storageManager = storageManager;
        this.visibility = visibility;
        storageManager.createLazyValue(new SwitchSupplier(this, 0));
        // The type constructor receives this alias while the constructor is still running, before
        // proto, tables and source are assigned.
        this.typeConstructor = new TypeAliasDescriptor(this);
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.source = source;
    }

    @Override
    public final DescriptorVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final MessageLite getProto() {
        return this.proto;
    }

    @Override
    public final NameTable getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final TypeLookupTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final ContainerSource getSource2() {
        return this.source;
    }

    /**
     * Throws if initialize has not run yet.
     */
    public final ClassId getExpandedType() {
        ClassId type = this.expandedType;
        if (type != null) {
            return type;
        }
        // The helper always throws, so throw null is never reached; it only ends the method under
        // Java's rule that every path must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("expandedType");
        throw null;
    }

    public final ClassId getUnderlyingType() {
        ClassId type = this.underlyingType;
        if (type != null) {
            return type;
        }
        Intrinsics.throwUninitializedPropertyAccessException("underlyingType");
        throw null;
    }

    @Override
    public final TypeAliasLike getSpacing() {
        return this.typeConstructor;
    }

    @Override
    public final List getItems() {
        List list = this.declaredTypeParameters;
        if (list != null) {
            return list;
        }
        // The reported property name is declaredTypeParametersImpl, not the field's own name.
        Intrinsics.throwUninitializedPropertyAccessException("declaredTypeParametersImpl");
        throw null;
    }

    @Override
    public final boolean isInner() {
        return false;
    }

    @Override
    public final boolean isValueClass() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        // Reads the underlying type, so initialize must run first.
        return Diagnostics.contains(getUnderlyingType(), new Continuation5(this, 4), null);
    }

    @Override
    public final ClassId getTextStyle() {
        ClassId type = this.defaultType;
        if (type != null) {
            return type;
        }
        Intrinsics.throwUninitializedPropertyAccessException("defaultTypeImpl");
        throw null;
    }

    /**
     * Returns null when the expanded type is an error type or its constructor's declaration is not
     * a Scope.
     */
    public final Scope getExpandedClassDescriptor() {
        // Each getExpandedType call throws if initialize has not run, so this method is only
        // usable afterwards.
        if (TypeChecks.isError(getExpandedType())) {
            return null;
        }
        // The declaration comes from the expanded type's constructor; any declaration that is not
        // a Scope also yields null.
        DeclarationDescriptor descriptor = getExpandedType().getConstructor().getDeclarationDescriptor();
        if (descriptor instanceof Scope) {
            return (Scope) descriptor;
        }
        return null;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final SourceHolder2 getOriginalDescriptor() {
        return this;
    }

    /**
     * An empty substitution returns this same instance. Otherwise a new alias shares storage,
     * proto, tables and source.
     */
    @Override
    public final SourceHolder2 createModifier(TypeSubstitutor substitutor) {
        Intrinsics.checkNotNullParameter(substitutor, "substitutor");
        // With an empty substitution nothing can change, so callers get the identical object back
        // and no new alias is built.
        if (substitutor.substitution.isEmpty()) {
            return this;
        }
        Scrollable31 containingDeclaration = (Scrollable31) getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "getContainingDeclaration(...)");
        Annotations annotations = getAnnotations();
        Intrinsics.checkNotNullExpressionValue(annotations, "<get-annotations>(...)");
        Name name = getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The copy is uninitialized until the initialize call below.
        TypeAliasDeclaration substituted = new TypeAliasDeclaration(this.storageManager, containingDeclaration, annotations, name, this.visibility, this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable, this.source);
        // getItems and getUnderlyingType throw on an uninitialized alias, so a non-empty
        // substitution needs initialize to have run on this instance.
        List list = getItems();
        ClassId underlying = getUnderlyingType();
        Variance variance = Variance.INVARIANT;
        // Type parameters are reused as is. Only the underlying and expanded types are
        // substituted, both with invariant variance.
        substituted.initialize(list, MainLooperHolder.asSimpleType(substitutor.substitute(underlying, variance)), MainLooperHolder.asSimpleType(substitutor.substitute(getExpandedType(), variance)));
        return substituted;
    }

    /**
     * Order matters. The three fields are stored first because getAllTypeParameters and
     * getExpandedClassDescriptor read them, and defaultType is computed last.
     */
    public final void initialize(List list, ClassId underlyingType, ClassId expandedType) {
        ClassId computedType;
        Intrinsics.checkNotNullParameter(underlyingType, "underlyingType");
        Intrinsics.checkNotNullParameter(expandedType, "expandedType");
        // Only the two types are null-checked. A null list is stored as is, and getItems then
        // throws as though initialize never ran.
        this.declaredTypeParameters = list;
        this.underlyingType = underlyingType;
        this.expandedType = expandedType;
        // Runs after the three assignments because getAllTypeParameters receives this alias and
        // may read them.
        this.expandedTypeCache = MenuComposables.getAllTypeParameters(this);
        // Reads the freshly stored expanded type. An error type or a non-Scope declaration gives
        // null here.
        Scope expandedClass = getExpandedClassDescriptor();
        // The member scope comes from the expanded class unsubstituted, so substitutions applied
        // by createModifier do not reach it.
        Visibility memberScope = expandedClass != null ? expandedClass.getUnsubstitutedMemberScope() : null;
        // Without an expanded class, the default type gets an empty member scope.
        if (memberScope == null) {
            memberScope = Visibilities.EMPTY;
        }
        // Bound to this alias and handed to createSimpleType as its last argument.
        PredicateFunction refinedTypeFactory = new PredicateFunction(this);
        Annotations2 placeholder = Diagnostics.PLACEHOLDER_TYPE;
        // An error alias gets an error type labelled with toString, for example "typealias Foo".
        if (ErrorTypes.isError(this)) {
            computedType = ErrorTypes.createErrorDescriptor(ErrorCode2.UNABLE_TO_SUBSTITUTE_TYPE, toString());
        } else {
            TypeAliasLike constructor = getSpacing();
            // getSpacing returns the final typeConstructor assigned in the constructor, so this
            // branch only guards against a null there; reportNull(12) reports it and the throw
            // ends the path.
            if (constructor == null) {
                Diagnostics.reportNull(12);
                throw null;
            }
            // The arguments are the default projections of the constructor's own parameters.
            List arguments = Diagnostics.defaultProjections(((TypeAliasDescriptor) constructor).getParameters());
            Attributes2.Companion.getClass();
            // The simple type uses empty attributes, the alias's own type constructor, the default
            // projections and the member scope chosen above, or Visibilities.EMPTY when there was
            // no expanded class.
            computedType = Intrinsics.createSimpleType(Attributes2.EMPTY, constructor, arguments, false, memberScope, refinedTypeFactory);
        }
        // Stored last, so getTextStyle keeps throwing until every earlier step has succeeded; an
        // exception part way through leaves defaultType unset.
        this.defaultType = computedType;
    }

    @Override
    public final String toString() {
        // Uses the alias's name as a string; initialize relies on this text to label the error
        // type.
        return "typealias " + getName().asString();
    }

    @Override
    public final Object accept(ValueVisitor visitor, Object obj) {
        // Double dispatch: the visitor's type-alias hook receives this and the extra argument.
        return visitor.visitTypeAlias(this, obj);
    }
}
