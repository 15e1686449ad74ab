/*
 * Represents a captured type as an immutable value built from a type projection, a constructor, a
 * nullability flag and an attribute set. Each method that changes one of these returns a new
 * instance and leaves the original as it was, while the nullability methods return the same
 * instance when the flag already matches. The type reports no arguments, and getReturnType yields
 * an error type made for the captured-type scope.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import java.util.List;

public final class CapturedType2 extends Bounds implements CapturedTypeMarker {
    public final TypeProjection typeProjection;
    public final CapturedTypeConstructor constructor;
    public final boolean isMarkedNullable;
    public final Attributes2 attributes;
    public CapturedType2(TypeProjection typeProjection, CapturedTypeConstructor constructor, boolean isMarkedNullable, Attributes2 attributes) {
        super();
        Intrinsics.checkNotNullParameter(typeProjection, "typeProjection");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.typeProjection = typeProjection;
        this.constructor = constructor;
        this.isMarkedNullable = isMarkedNullable;
        this.attributes = attributes;
    }
    @Override
    public final Visibility getReturnType() {
        return ErrorTypes.createErrorType(ScopeKind.CAPTURED_TYPE_SCOPE, true);
    }
    @Override
    public final List getArguments() {
        return Collections3.EMPTY;
    }
    @Override
    public final Product refineType(EmptyPlaceholder kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new CapturedType2(typeProjection.substitute(kotlinTypeRefiner), constructor, isMarkedNullable, attributes);
    }
    @Override
    public final SimpleType refine(EmptyPlaceholder kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new CapturedType2(typeProjection.substitute(kotlinTypeRefiner), constructor, isMarkedNullable, attributes);
    }
    @Override
    public final SimpleType makeNullableAsSpecified(boolean newNullability) {
        if (newNullability == isMarkedNullable) return this;
        return new CapturedType2(typeProjection, constructor, newNullability, attributes);
    }
    @Override
    public final Bounds withNullability(boolean newNullability) {
        if (newNullability == isMarkedNullable) return this;
        return new CapturedType2(typeProjection, constructor, newNullability, attributes);
    }
    @Override
    public final Bounds withRefinement(Attributes2 newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return new CapturedType2(typeProjection, constructor, isMarkedNullable, newAttributes);
    }
    @Override
    public final boolean isNullable() {
        return isMarkedNullable;
    }
    @Override
    public final Attributes2 getAnnotationsOwner() {
        return attributes;
    }
    @Override
    public final TypeAliasLike getConstructor() {
        return constructor;
    }
    @Override
    public final String toString() {
        // A nullable capture prints with a trailing question mark, for instance Captured(p)? when
        // the projection prints as p.
        return "Captured(" + typeProjection + ')' + (isMarkedNullable ? "?" : "");
    }
}
