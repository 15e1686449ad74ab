/*
 * Places a child horizontally inside its container by a bias, where -1 puts it at the start, 0
 * centres it and 1 puts it at the end.
 */
package app.ui.support;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
public final class HorizontalBias implements Alignment.Horizontal {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        // The offset is half the free space times (1 + bias): size 20 in space 100 with bias 0.5
        // gives 40 * 1.5 = 60. A child wider than its space gets a negative offset.
        float f = (space - size) / 2.0f;
        return Math.round((1 + this.bias) * f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final java.lang.String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
