/*
 * Abstract type model that stores a lower and an upper bound and answers every type query by
 * forwarding to the single Bounds object a subclass returns from getDelegate; no method here reads
 * the two bound fields. Text output goes through DescriptorRenderer, with toString passing the
 * whole object to the debug renderer and renderBounds left to subclasses.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import java.util.List;

/**
 * Both bounds are rejected when null. Return type, nullability, annotations, arguments and
 * constructor all come from getDelegate(), which subclasses choose.
 */
public abstract class FlexibleType extends ConfigBuilder implements KotlinTypeMarker {
    /**
     * Public final fields, fixed once the constructor's null checks have passed.
     */
    public final Bounds lowerBound;
    public final Bounds upperBound;

    public FlexibleType(Bounds lowerBound, Bounds upperBound) {
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public Visibility getReturnType() {
        return getDelegate().getReturnType();
    }

    /**
     * Must not return null: every delegating accessor above dereferences the result.
     */
    public abstract Bounds getDelegate();

    @Override
    public final boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public final Attributes2 getAnnotationsOwner() {
        return getDelegate().getAnnotationsOwner();
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final ClassifierDescriptor2 getConstructor() {
        return getDelegate().getConstructor();
    }

    /**
     * Receives one renderer per bound; the shape of the resulting string is set by each subclass.
     */
    public abstract String renderBounds(DescriptorRenderer lower, DescriptorRenderer upper);

    @Override
    public String toString() {
        return DescriptorRenderer.DEBUG.render(this);
    }
}
