/*
 * Wraps a simple Kotlin type as its definitely non-null form, printed as the delegate followed by
 * " & Any". The exempt flag is carried into every copy made by withAttributes and replaceDelegate,
 * and it sets the nullability used when substituting.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
public final class DefinitelyNonNullType extends LayoutNode5 implements TypeParameterSubstitution, LockerScope {
    public final SimpleKotlinType delegate;
    public final boolean exempt;

    public DefinitelyNonNullType(SimpleKotlinType type, boolean z) {
        this.delegate = type;
        this.exempt = z;
    }

    @Override
    public final UnwrappedKotlinType substitute(KotlinType type) {
        // Substitution ignores the delegate: it unwraps the given type and sets that type's
        // nullability from exempt.
        return ShortcutStubs.withNullability(type.unwrap(), this.exempt);
    }

    @Override
    public final SimpleKotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean hasNotNullableCore() {
        // True only when the delegate's constructor is declared by a type parameter.
        KotlinType type = this.delegate;
        type.getConstructor();
        if (type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor) {
            return true;
        }
        return false;
    }

    @Override
    public final SimpleKotlinType withNullability(boolean z) {
        // Asking for the nullable form drops the wrapper and returns the delegate made nullable;
        // asking for non-null returns this, since the type is already non-null.
        if (z) {
            return this.delegate.withNullability(z);
        }
        return this;
    }

    @Override
    public final SimpleKotlinType withAttributes(TypeAttributes typeAttributes) {
        return new DefinitelyNonNullType(this.delegate.withAttributes(typeAttributes), this.exempt);
    }

    @Override
    public final LayoutNode5 replaceDelegate(SimpleKotlinType simpleType) {
        return new DefinitelyNonNullType(simpleType, this.exempt);
    }

    @Override
    public final boolean isDynamic() {
        return false;
    }

    public final String toString() {
        return this.delegate + " & Any";
    }
}
