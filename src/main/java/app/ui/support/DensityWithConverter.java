/*
 * Pairs density and font scale with a float converter that performs the dp and sp conversions.
 * dpToSp packs the converted value with a type constant, and spToPx accepts only values carrying
 * that same constant. Both conversions go through the converter, so a different converter gives
 * different results.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final FloatConverter converter;

    public DensityWithConverter(float f, float f2, FloatConverter w) {
        this.density = f;
        this.fontScale = f2;
        this.converter = w;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final long dpToSp(float f) {
        return TextUnits.pack(this.converter.fromDp(f), 4294967296L);
    }

    @Override
    public final float spToPx(long j) {
        // A value packed with any other type constant throws IllegalStateException instead of
        // being converted.
        if (!UnitTypes.isSame(TextUnitValue.typeOf(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return this.converter.toPx(TextUnitValue.rawValue(j));
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && Intrinsics.areEqual(this.converter, densityWithConverter.converter);
    }

    @Override
    public final int hashCode() {
        // The density hash is scaled by 31 and combined with fontScale before the converter's hash
        // is added, so all three fields affect the result.
        return this.converter.hashCode() + FloatMath.mulAdd((Float.hashCode(this.density) * 31) + 0, this.fontScale, 31);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }
}
