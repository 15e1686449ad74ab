/*
 * Wraps a packed long colour value as a StyleProvider that has no shader brush. Alpha is derived
 * from the value through ColorValue. Equality, hashing and the text form depend on that value
 * alone.
 */
package app.ui.support;


import androidx.core.util.Preconditions;
import androidx.compose.ui.graphics.ShaderBrush;
public final class ColorStyle implements StyleProvider {

    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The constructor rejects the value 16 through Preconditions.fail, whose message points
        // callers to TextForegroundStyle.Unspecified.
        if (value == 16) {
            Preconditions.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return ColorValue.alpha(this.value);
    }

    @Override
    public final long getColorValue() {
        return this.value;
    }

    @Override
    public final ShaderBrush getShader() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        long otherValue = ((ColorStyle) obj).value;
        return (this.value == otherValue);
    }

    /**
     * The hash comes only from value, so two styles that are equal under equals share a hash.
     */
    @Override
    public final int hashCode() {
        int i = ColorValue.$stable;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorValue.format(this.value) + ')';
    }
}
