/*
 * Value type with a single color fixed to ColorValue.DEFAULT; equality compares only that color.
 */
package app.ui.support;

public final class RippleConfiguration {
    public final long color = ColorValue.DEFAULT;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) obj;
        return (this.color == rippleConfiguration.color);
    }

    public final int hashCode() {
        int i = ColorValue.HASH_BASE;
        // For example, a color whose Long.hashCode is 2 hashes to 62.
        return Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        // rippleAlpha is printed as the literal text null and is not read from any field.
        return "RippleConfiguration(color=" + ColorValue.toDebugString(this.color) + ", rippleAlpha=null)";
    }
}
