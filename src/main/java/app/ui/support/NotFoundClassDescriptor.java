/*
 * Placeholder class descriptor for a class that could not be resolved, with a name, an inner flag
 * and a given number of invariant type parameters but no members. The constructor builds the type
 * parameters, then a type constructor over them with the nullable Any type, which getDefaultType
 * returns. All member queries answer with an empty scope, set, list or null. The kind flags
 * describe a plain final public class that is not expect, actual, inline, value or fun, and
 * toString marks it as not found.
 */
package app.ui.support;



import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NotFoundClassDescriptor extends ClassDescriptorBase {
    public final boolean isInner;
    /**
     * Holds the type constructor, not a scope; it is what getDefaultType returns.
     */
    public final TypeConstructorImpl memberScope;
    public final ArrayList typeParameters;

    /**
     * i is the type parameter count; with i = 2 the loop makes T0 at index 0 and T1 at index 1,
     * both invariant and created with jc.
     */
    public NotFoundClassDescriptor(StyleContext jc, DeclarationContainer declarationContainer, Name name, boolean z, int i) {
        super(jc, declarationContainer, name, Kind.DEFAULT_INSTANCE);
        Intrinsics.checkNotNullParameter(declarationContainer, "container");
        this.isInner = z;
        IndexRange until = RunningPageComposables.rangeUntil(0, i);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
        IntRangeIterator it = until.iterator();
        while (it.hasNext) {
            int nextInt = it.nextInt();
            arrayList.add(TypeParameterImpl.createWithBound(this, Variance.INVARIANT, Name.identifier("T" + nextInt), nextInt, jc));
        }
        this.typeParameters = arrayList;
        // Built after typeParameters is set, so the type parameters it is given come from the list
        // just built; the builtins come from this descriptor's containing module.
        this.memberScope = new TypeConstructorImpl(this, MenuComposables.getAllTypeParameters(this), (Collection) ComposeUtils3.singletonSet(DescriptorHelpers.getContainingModule(this).getBuiltIns().getNullableAnyType()), jc);
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final DescriptorVisibility getVisibility() {
        DescriptorVisibility DescriptorVisibility = DescriptorVisibilities.PUBLIC;
        Intrinsics.checkNotNullExpressionValue(DescriptorVisibility, "PUBLIC");
        return DescriptorVisibility;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final Modality getModality() {
        return Modality.FINAL;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final TypeAliasLike getDefaultType() {
        return this.memberScope;
    }

    @Override
    public final MemberScope getUnsubstitutedMemberScope(KotlinTypeRefiner kotlinTypeRefiner) {
        return EmptyMemberScope.INSTANCE;
    }

    @Override
    public final boolean isInner() {
        return this.isInner;
    }

    @Override
    public final boolean isCompanionObject() {
        return false;
    }

    @Override
    public final Collection getConstructors() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final Collection getSealedSubclasses() {
        return EmptyLists.INSTANCE;
    }

    @Override
    public final boolean isFun() {
        return false;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final BaseNode getCompanionObjectDescriptor() {
        return null;
    }

    @Override
    public final MemberScope getStaticScope() {
        return EmptyMemberScope.INSTANCE;
    }

    @Override
    public final Annotations getAnnotations() {
        return EmptyAnnotations.INSTANCE;
    }

    @Override
    public final ClassKind getKind() {
        return ClassKind.CLASS;
    }

    @Override
    public final boolean isFunInterface() {
        return false;
    }

    @Override
    public final AbstractFilter getValueClassRepresentation() {
        return null;
    }

    @Override
    public final boolean isInlineOrValue() {
        return false;
    }

    @Override
    public final String toString() {
        return "class " + getName() + " (not found)";
    }
}
