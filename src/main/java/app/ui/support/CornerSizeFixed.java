/*
 * A corner size that always returns the pixel value given at construction, ignoring the shape size
 * and Density passed to computeFloat; equality and hash depend only on that float.
 */
package app.ui.support;

import androidx.compose.ui.unit.Density;

public final class CornerSizeFixed implements LongToFloatFunction {
    public final float size;

    public CornerSizeFixed(float f) {
        this.size = f;
    }

    @Override
    public final float computeFloat(long j, Density density) {
        return this.size;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CornerSizeFixed)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.size, ((CornerSizeFixed) obj).size) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".px)";
    }
}
