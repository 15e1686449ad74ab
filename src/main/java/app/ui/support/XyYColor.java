/*
 * Immutable xyY chromaticity value with luminance fixed at 1, value-based equality and a derived Z
 * coordinate.
 */
package app.ui.support;

public final class XyYColor {
    public final float x;
    public final float y;
    public final float luminance;

    public XyYColor(Double d, Double d2) {
        // Only x and y come from the caller; luminance is always 1.0.
        double d3 = 1.0d;
        float floatValue = d.floatValue();
        float floatValue2 = d2.floatValue();
        float floatValue3 = ((Number) d3).floatValue();
        this.x = floatValue;
        this.y = floatValue2;
        this.luminance = floatValue3;
    }

    public final float getZ() {
        // Z = (1 - x - y) * Y / y. For x 0.3127 and y 0.329, this gives 0.3583 / 0.329 ≈ 1.089. A
        // y of 0 gives infinity, or NaN when the numerator is also 0.
        return ((1.0f - this.x) - this.y) * this.luminance / this.y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XyYColor)) {
            return false;
        }
        XyYColor xyYColor = (XyYColor) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0.
        if (Float.compare(this.x, xyYColor.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, xyYColor.y) != 0) {
            return false;
        }
        if (Float.compare(this.luminance, xyYColor.luminance) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineFloat(Float.hashCode(this.x) * 31, this.y, 31);
        return Float.hashCode(this.luminance) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("xyY(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", Y=");
        return ExceptionFactory.appendValue(sb, this.luminance, ')');
    }
}
