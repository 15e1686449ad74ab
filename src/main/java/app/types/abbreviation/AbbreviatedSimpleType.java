/*
 * Pairs an underlying simple type (the delegate) with a second simple type held as its
 * abbreviation. Every change builds a new instance rather than altering fields. Nullability
 * changes go to both types, while attribute and delegate replacements touch only the delegate and
 * carry the abbreviation over unchanged. The refineType, refineSimpleType and makeNullableType
 * overrides route to refine and makeNullable.
 */
package app.types.abbreviation;

public final class AbbreviatedSimpleType extends DelegatingSimpleType {

    public final SimpleType delegate;
    public final SimpleType abbreviation;

    public AbbreviatedSimpleType(SimpleType delegate, SimpleType abbreviation) {
        // Both arguments are checked before any field is set, so a null never reaches a
        // constructed object.
        super();
        Preconditions.checkNotNull(delegate, "delegate");
        Preconditions.checkNotNull(abbreviation, "abbreviation");
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public final SimpleType getDelegate() {
        return delegate;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType delegate) {
        return new AbbreviatedSimpleType(delegate, abbreviation);
    }

    @Override
    public final AbbreviatedSimpleType makeNullable(boolean newNullability) {
        // Both parts get the same nullability, so the abbreviation stays in step with the type it
        // stands for.
        return new AbbreviatedSimpleType(delegate.makeNullableType(newNullability), abbreviation.makeNullableType(newNullability));
    }

    @Override
    public final KotlinType refineType(KotlinTypeRefiner kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    @Override
    public final UnwrappedType refineSimpleType(KotlinTypeRefiner kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    @Override
    public final AbbreviatedSimpleType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        // After the refiner is checked, a new instance is built from the same delegate and
        // abbreviation.
        Preconditions.checkNotNull(kotlinTypeRefiner, "kotlinTypeRefiner");
        SimpleType delegate = this.delegate;
        Preconditions.checkNotNull(delegate, "type");
        SimpleType abbreviation = this.abbreviation;
        Preconditions.checkNotNull(abbreviation, "type");
        return new AbbreviatedSimpleType(delegate, abbreviation);
    }

    @Override
    public final SimpleType makeNullableType(boolean newNullability) {
        return makeNullable(newNullability);
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes newAttributes) {
        Preconditions.checkNotNull(newAttributes, "newAttributes");
        // Only the delegate gets the new attributes; the abbreviation is kept as is.
        return new AbbreviatedSimpleType(this.delegate.replaceAttributes(newAttributes), this.abbreviation);
    }
}
