/*
 * Singleton sRGB color space that serves every property from the shared ColorSpecs.SRGB spec and
 * builds color values tagged with that spec. Equality and hashing defer to that spec object rather
 * than to this instance.
 */
package app.ui.support;

public final class SRgbColorSpace implements ColorSpace2 {
    public static final SRgbColorSpace INSTANCE;
    public final ColorSpaceSpec spec = ColorSpecs.SRGB;

    static {
        SRgbColorSpace colorSpace = new SRgbColorSpace();
        INSTANCE = colorSpace;
    }


    @Override
    public final boolean equals(Object o) {
        // The argument is compared with ColorSpecs.SRGB itself, so whether another object counts
        // as equal depends on how that comparison treats it.
        return ParamChecks.areEqual(ColorSpecs.SRGB, o);
    }

    @Override
    public final ValueRange getIlluminant() {
        return this.spec.illuminant;
    }

    @Override
    public final String getName() {
        return this.spec.name;
    }

    @Override
    public final float[] getPrimaries() {
        // Returns the spec's own array, so a caller who changes it changes the shared spec.
        return this.spec.primaries;
    }

    @Override
    public final TransferFunction getTransform() {
        return this.spec.transform;
    }

    @Override
    public final float[] getWhitePoint() {
        return this.spec.whitePoint;
    }

    @Override
    public final int hashCode() {
        // Uses the same spec object as equals.
        return ColorSpecs.SRGB.hashCode();
    }

    @Override
    public final ColorValue createRgb(float r, float g, float b, float a) {
        return new ColorValue(r, g, b, a, this.spec);
    }

    @Override
    public final String toString() {
        return "sRGB";
    }
}
