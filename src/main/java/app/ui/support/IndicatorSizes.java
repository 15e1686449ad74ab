/*
 * An immutable value type holding five float dimensions of a swipe-refresh indicator, with
 * equality, hashing and a readable form over all five.
 */
package app.ui.support;

public final class IndicatorSizes {
    public final float size;
    public final float arcRadius;
    public final float strokeWidth;
    public final float arrowWidth;
    public final float arrowHeight;

    public IndicatorSizes(float f, float f2, float f3, float f4, float f5) {
        this.size = f;
        this.arcRadius = f2;
        this.strokeWidth = f3;
        this.arrowWidth = f4;
        this.arrowHeight = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndicatorSizes)) {
            return false;
        }
        IndicatorSizes indicatorSizes = (IndicatorSizes) obj;
        // Each pair is compared through DensityValue.areEqual, not ==, and all five must match.
        return DensityValue.areEqual(this.size, indicatorSizes.size) && DensityValue.areEqual(this.arcRadius, indicatorSizes.arcRadius) && DensityValue.areEqual(this.strokeWidth, indicatorSizes.strokeWidth) && DensityValue.areEqual(this.arrowWidth, indicatorSizes.arrowWidth) && DensityValue.areEqual(this.arrowHeight, indicatorSizes.arrowHeight);
    }

    @Override
    public final int hashCode() {
        // Folds size, arcRadius, strokeWidth and arrowWidth in that order through
        // HashUtils.combine, passing 31 each time, then adds arrowHeight's hash.
        return Float.hashCode(this.arrowHeight) + HashUtils.combine(HashUtils.combine(HashUtils.combine(Float.hashCode(this.size) * 31, this.arcRadius, 31), this.strokeWidth, 31), this.arrowWidth, 31);
    }

    @Override
    public final String toString() {
        // Each appendValue call takes one field and the label of the next, so the text reads
        // SwipeRefreshIndicatorSizes(size=…, arcRadius=…, strokeWidth=…, arrowWidth=…,
        // arrowHeight=…). The last value is formatted by DensityValue.asString, and the closing
        // parenthesis is added here.
        StringBuilder builder = new StringBuilder("SwipeRefreshIndicatorSizes(size=");
        ExceptionFactory.appendValue(this.size, builder, ", arcRadius=");
        ExceptionFactory.appendValue(this.arcRadius, builder, ", strokeWidth=");
        ExceptionFactory.appendValue(this.strokeWidth, builder, ", arrowWidth=");
        ExceptionFactory.appendValue(this.arrowWidth, builder, ", arrowHeight=");
        return builder.append(DensityValue.asString(this.arrowHeight)).append(')').toString();
    }
}
