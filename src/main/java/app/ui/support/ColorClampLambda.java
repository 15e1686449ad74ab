package app.ui.support;

import kotlin.jvm.functions.Function1;

public final class ColorClampLambda extends LambdaBase implements Function1 {
    final ColorSpace3 colorSpace;

    public ColorClampLambda(ColorSpace3 colorSpace) {
        super(1);
        this.colorSpace = colorSpace;
    }

    @Override
    public final Object invoke(Object obj) {
        // Clamps lightness and alpha to 0..1 and a and b to -0.5..0.5. For example (1.2, 0.7,
        // -0.9, 0.5) becomes (1, 0.5, -0.5, 0.5). A NaN fails both comparisons and passes through
        // unchanged.
        Vector3Range vector3Range = (Vector3Range) obj;
        float lightness = vector3Range.lightness;
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        float a = vector3Range.a;
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        float b = vector3Range.b;
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float alpha = vector3Range.alpha;
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        // Packed in Oklab first, then converted to the color space given at construction.
        long packed = ColorPacker.pack(lightness, a, b, alpha, ColorSpaceRegistry.oklab);
        long converted = ColorValue.convert(packed, this.colorSpace);
        return ColorValue.box(converted);
    }
}
