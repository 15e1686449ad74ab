/*
 * Converts between sp and dp with one constant scale factor, and compares, hashes and prints
 * instances by that factor.
 */
package app.ui.support;

public final class LinearFontScaleConverter implements FontScaleConverter {

    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override // app.ui.support.FontScaleConverter
    public final float convertDpToSp(float f) {
        // Dividing undoes the scaling in convertSpToDp. For example, with scale 1.5, 12 sp becomes
        // 18 dp and 18 dp maps back to 12 sp.
        return f / this.fontScale;
    }

    @Override // app.ui.support.FontScaleConverter
    public final float convertSpToDp(float f) {
        return f * this.fontScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equality consistent with Float.hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public final String toString() {
        return ExceptionFactory.appendClosing(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
