/*
 * Converts font sizes between sp and dp by interpolating over two parallel lookup arrays checked
 * at construction. Both conversion methods hand the same helper the two arrays in opposite orders,
 * and equality, hashing and text output use the array contents.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class FontScaleConverter implements FontScaleMapping {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Both arrays must have the same nonzero length; they are stored as given, so later
        // changes to them alter conversions.
        if (fromSpValues.length == toDpValues.length && fromSpValues.length != 0) {
            this.fromSpValues = fromSpValues;
            this.toDpValues = toDpValues;
        } else {
            // Reached when the lengths differ, for example 3 against 2, or when both arrays are
            // empty.
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
    }

    @Override
    public final float convertSpToDp(float sp) {
        // Passes toDpValues before fromSpValues; convertDpToSp swaps this order, so one helper
        // serves both directions.
        return CompatHelper2.interpolate(sp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertDpToSp(float dp) {
        return CompatHelper2.interpolate(dp, this.fromSpValues, this.toDpValues);
    }

    /**
     * Equal when both arrays match element by element, not by identity.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof FontScaleConverter)) {
            return false;
        } else {
            FontScaleConverter fontConverter = (FontScaleConverter) other;
            // Both pairs must match, so converters sharing fromSpValues but differing in one
            // toDpValues entry are unequal.
            return Arrays.equals(this.fromSpValues, fontConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontConverter.toDpValues);
        }
    }

    @Override
    public final int hashCode() {
        // Built from both arrays' contents, consistent with equals.
        return Arrays.hashCode(this.toDpValues) + Arrays.hashCode(this.fromSpValues) * 31;
    }

    @Override
    public final String toString() {
        String fromSpString = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(fromSpString, "toString(...)");
        String toDpString = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(toDpString, "toString(...)");
        // For fromSpValues {1.0, 2.0} the text begins "FontScaleConverter{fromSpValues=[1.0, 2.0],
        // toDpValues=".
        return "FontScaleConverter{fromSpValues=" + fromSpString + ", toDpValues=" + toDpString + "}";
    }
}
