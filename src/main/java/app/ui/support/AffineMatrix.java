/*
 * Immutable value of six float components fixed at construction. Equality compares all six
 * pairwise through DensityValue.areEqual, and the hash folds all six into one int.
 */
package app.ui.support;

public final class AffineMatrix {
    public final float scaleX;
    public final float skewY;
    public final float skewX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;

    /**
     * Arguments map in order to scaleX, skewY, skewX, scaleY, translateX, translateY, so the
     * second argument is skewY and the third is skewX.
     */
    public AffineMatrix(float f, float f2, float f3, float f4, float f5, float f6) {
        this.scaleX = f;
        this.skewY = f2;
        this.skewX = f3;
        this.scaleY = f4;
        this.translateX = f5;
        this.translateY = f6;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AffineMatrix) && DensityValue.areEqual(this.scaleX, ((AffineMatrix) obj).scaleX) && DensityValue.areEqual(this.skewY, ((AffineMatrix) obj).skewY) && DensityValue.areEqual(this.skewX, ((AffineMatrix) obj).skewX) && DensityValue.areEqual(this.scaleY, ((AffineMatrix) obj).scaleY) && DensityValue.areEqual(this.translateX, ((AffineMatrix) obj).translateX) && DensityValue.areEqual(this.translateY, ((AffineMatrix) obj).translateY);
        }
        return true;
    }

    public final int hashCode() {
        // Starts from scaleX's hash times 31. skewY, skewX, scaleY and translateX are each folded
        // in through HashUtils.combine with multiplier 31, and translateY's hash is added last.
        return Float.hashCode(this.translateY) + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Float.hashCode(this.scaleX) * 31, this.skewY, 31), this.skewX, 31), this.scaleY, 31), this.translateX, 31);
    }
}
