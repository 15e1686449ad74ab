/*
 * Value holder for a ripple color, always set to ColorValue.unspecified. Two instances are equal
 * exactly when their colors match, and toString always reports rippleAlpha as null.
 */
package app.ui.support;

public final class RippleConfiguration2 {
    public final long color;
    public RippleConfiguration2() {
        this.color = ColorValue.unspecified;
    }

    @Override
    public boolean equals(final Object o) {
        boolean b2;
        if (this != o) {
            if (o instanceof RippleConfiguration2 && (this.color == ((RippleConfiguration2)o).color)) {
                b2 = true;
            }
            else {
                b2 = false;
            }
            return b2;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the color alone, multiplied by 31.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public String toString() {
        return "RippleConfiguration(color=" + ColorValue.describe(this.color) + ", rippleAlpha=null)";
    }
}
