/*
 * Color space fixed to the sRGB spec. Each accessor reads the primaries, white point, value range,
 * transfer function or name from ColorSpaceSpecs.SRGB, and createColor wraps four components
 * together with that spec into a ColorValue.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class ColorSpaceImpl
               implements ColorSpace2 {
    public final ColorSpaceSpec spec;

    public ColorSpaceImpl() {
        this.spec = ColorSpaceSpecs.SRGB;
    }

    @Override
    public final float[] getPrimaries() {
        return this.spec
            .primaries;
    }

    @Override
    public final float[] getWhitePoint() {
        return this.spec
            .whitePoint;
    }

    @Override
    public final ColorValue createColor(
        final float n,
        final float n2,
        final float n3,
        final float n4
    ) {
        ColorSpaceSpec spec_;
        spec_ = this.spec;
        // getClass serves as a null check, failing with a NullPointerException before a null spec
        // could reach ColorValue.
        spec_.getClass();
        return new ColorValue(
            n,
            n2,
            n3,
            n4,
            spec_
        );
    }

    @Override
    public final NamedValue2 getValueRange() {
        return this.spec
            .valueRange;
    }

    @Override
    public final TransferFunction getTransferFunction() {
        return this.spec
            .transferFunction;
    }

    @Override
    public final boolean equals(
        final Object object
    ) {
        // equals delegates to ColorSpaceSpecs.SRGB, so the result depends on how that spec
        // compares with the given object. hashCode uses the same spec's hash, so the two stay tied
        // to one source.
        return Intrinsics.areEqual(
            ColorSpaceSpecs.SRGB,
            object
        );
    }

    @Override
    public final String getName() {
        return this.spec
            .name;
    }

    @Override
    public final int hashCode() {
        return ColorSpaceSpecs.SRGB
                   .hashCode();
    }
}
