/*
 * Wraps a delegate type together with an abbreviation type and forwards type behaviour to the
 * delegate. Each transforming method returns a new instance instead of changing this one, and the
 * two fields are final. Attribute changes and delegate replacement touch only the delegate.
 * Nullability changes go to both parts. All refine variants lead to the same rebuild.
 */
package app.ui.support;

public final class AbbreviatedType extends DelegatingType {
    public final Bounds abbreviation;
    public final Bounds delegate;

    /**
     * The first argument becomes the delegate and the second the abbreviation. Both are
     * null-checked under those names before either field is set.
     */
    public AbbreviatedType(Bounds bounds, Bounds bounds2) {
        NullChecks.checkNotNullParameter(bounds, "delegate");
        NullChecks.checkNotNullParameter(bounds2, "abbreviation");
        this.delegate = bounds;
        this.abbreviation = bounds2;
    }

    @Override
    public final DelegatingType replaceDelegate(Bounds bounds) {
        return new AbbreviatedType(bounds, this.abbreviation);
    }

    @Override
    public final Bounds getDelegate() {
        return this.delegate;
    }

    @Override
    public final Bounds replaceAttributes(TypeAttributes newAttributes) {
        NullChecks.checkNotNullParameter(newAttributes, "newAttributes");
        // The new attributes go to the delegate only, and the abbreviation is carried over as is.
        return new AbbreviatedType(this.delegate.replaceAttributes(newAttributes), this.abbreviation);
    }

    @Override
    public final AbbreviatedType withNullability(boolean newNullability) {
        // Both parts get the same nullability, so the pair stays consistent.
        return new AbbreviatedType(this.delegate.makeNullableAsSpecified(newNullability), this.abbreviation.makeNullableAsSpecified(newNullability));
    }

    @Override
    public final Bounds makeNullableAsSpecified(boolean newNullability) {
        // Forwards to withNullability, so both entry points build the pair the same way.
        return withNullability(newNullability);
    }

    @Override
    public final ConfigBuilder refineUnwrapped(EmptyPlaceholder emptyPlaceholder) {
        // Both refineUnwrapped and refineSimple forward to refine.
        return refine(emptyPlaceholder);
    }

    @Override
    public final Bounds refineSimple(EmptyPlaceholder emptyPlaceholder) {
        return refine(emptyPlaceholder);
    }

    @Override
    public final AbbreviatedType refine(EmptyPlaceholder emptyPlaceholder) {
        NullChecks.checkNotNullParameter(emptyPlaceholder, "kotlinTypeRefiner");
        Bounds delegateType = this.delegate;
        NullChecks.checkNotNullParameter(delegateType, "type");
        Bounds bounds = this.abbreviation;
        NullChecks.checkNotNullParameter(bounds, "type");
        // Gives a fresh instance over the same delegate and abbreviation after the null checks.
        return new AbbreviatedType(delegateType, bounds);
    }
}
