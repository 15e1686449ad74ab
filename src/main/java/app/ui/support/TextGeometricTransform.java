/*
 * Immutable pair of horizontal text scale and skew, with value-based equality, hashing and text
 * form.
 */
package app.ui.support;

public final class TextGeometricTransform {
    /**
     * No scaling and no skew: scaleX 1 and skewX 0.
     */
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        // Fields are compared with ==, so a NaN field makes a transform unequal to any other,
        // passing only the identity check above.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    @Override
    public final int hashCode() {
        // Example: IDENTITY hashes as Float.hashCode(0f) + 31 × Float.hashCode(1f).
        return Float.hashCode(this.skewX) + ((Float.hashCode(this.scaleX)) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendClosing(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
    }
}
