/*
 * Represents a captured type: a capture status, a constructor, an optional projection, attributes,
 * and nullable and new-inference flags, all fixed at construction. Every change returns a new
 * instance. The nullability and refinement copies each swap one field, and substitute rebuilds the
 * constructor through a type refiner. It has no arguments, and its return type is an error type
 * built for the captured-type scope.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CapturedType extends Bounds implements CapturedTypeMarker {
    public final CaptureStatus captureStatus;
    public final CapturedTypeConstructor constructorRef;
    public final Attributes2 attributes;
    public final ConfigBuilder projection;
    public final boolean markedNullable;
    public final boolean newInference;

    /**
     * The projection is the one reference that may be null; status, constructor and attributes are
     * checked, and a failed check aborts construction with an exception.
     */
    public CapturedType(CaptureStatus captureStatus, CapturedTypeConstructor capturedTypeConstructor, ConfigBuilder typeProjection, Attributes2 attributes, boolean markedNullable, boolean newInference) {
        this.captureStatus = captureStatus;
        Intrinsics.checkNotNullParameter(captureStatus, "captureStatus");
        Intrinsics.checkNotNullParameter(capturedTypeConstructor, "constructor");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.constructorRef = capturedTypeConstructor;
        this.projection = typeProjection;
        this.attributes = attributes;
        this.markedNullable = markedNullable;
        this.newInference = newInference;
    }

    /**
     * Bits of i pick defaults: 8 replaces attributes with Attributes2.EMPTY, 16 forces
     * markedNullable to false, and newInference is always false. With i = 32, as the copy methods
     * pass, neither bit is set, so attributes and nullability pass through but newInference is
     * reset.
     */
    public CapturedType(CaptureStatus captureStatus, CapturedTypeConstructor capturedTypeConstructor, ConfigBuilder typeProjection, Attributes2 empty, boolean markedNullable, int i) {
        this(captureStatus, capturedTypeConstructor, typeProjection, (i & 8) != 0 ? Attributes2.EMPTY : empty, (i & 16) != 0 ? false : markedNullable, false);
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
    public final ConfigBuilder substituteConfig(EmptyPlaceholder kotlinTypeRefiner) {
        return substitute(kotlinTypeRefiner);
    }

    @Override
    public final ConfigBuilder withNullabilityConfig(boolean newNullability) {
        CapturedTypeConstructor capturedTypeConstructor = this.constructorRef;
        return new CapturedType(this.captureStatus, capturedTypeConstructor, this.projection, this.attributes, newNullability, 32);
    }

    @Override
    public final Bounds withNullability(boolean newNullability) {
        CapturedTypeConstructor capturedTypeConstructor = this.constructorRef;
        return new CapturedType(this.captureStatus, capturedTypeConstructor, this.projection, this.attributes, newNullability, 32);
    }

    @Override
    public final Bounds withRefinement(Attributes2 newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        ConfigBuilder configBuilder = this.projection;
        boolean z = this.markedNullable;
        // Unlike the nullability copies, this uses the full constructor, so newInference is kept.
        return new CapturedType(this.captureStatus, this.constructorRef, configBuilder, newAttributes, z, this.newInference);
    }

    @Override
    public final CapturedType substitute(EmptyPlaceholder kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        CapturedTypeConstructor capturedTypeConstructor = this.constructorRef;
        capturedTypeConstructor.getClass();
        Item substitute = capturedTypeConstructor.item.substitute(kotlinTypeRefiner);
        // A wrapper task over the old constructor and the refiner is made only when that
        // constructor has a supplier; otherwise the new constructor gets null.
        DispatchTask3 dispatchTask3 = capturedTypeConstructor.supplier != null ? new DispatchTask3(27, capturedTypeConstructor, kotlinTypeRefiner, false) : null;
        // The new constructor's parent is the old one's parent, or the old one itself when it has
        // none, so substituting an already substituted type keeps pointing at the same parent.
        CapturedTypeConstructor capturedTypeConstructor2 = capturedTypeConstructor.parent;
        if (capturedTypeConstructor2 == null) {
            capturedTypeConstructor2 = capturedTypeConstructor;
        }
        CapturedTypeConstructor capturedTypeConstructor3 = new CapturedTypeConstructor(substitute, dispatchTask3, capturedTypeConstructor2, capturedTypeConstructor.flags);
        ConfigBuilder configBuilder = this.projection;
        return new CapturedType(this.captureStatus, capturedTypeConstructor3, configBuilder != null ? configBuilder : null, this.attributes, this.markedNullable, 32);
    }

    @Override
    public final boolean isNullable() {
        return this.markedNullable;
    }

    @Override
    public final Attributes2 getAnnotationsOwner() {
        return this.attributes;
    }

    @Override
    public final TypeAliasLike getConstructor() {
        return this.constructorRef;
    }
}
