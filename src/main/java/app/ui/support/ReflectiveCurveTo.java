/*
 * Value object holding two coordinate pairs that passes 2 to the BitFlags constructor. The
 * constructor's x1, y1 become startX, startY, and x2, y2 become endX, endY. Equality compares all
 * four floats with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. hashCode folds the
 * same four values through HashUtils.combineHash with multiplier 31, and toString prints them
 * under the x1 to y2 labels.
 */
package app.ui.support;

public final class ReflectiveCurveTo extends BitFlags {
    public final float endX;
    public final float endY;
    public final float startX;
    public final float startY;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.startX = x1;
        this.startY = y1;
        this.endX = x2;
        this.endY = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveTo reflectiveCurveTo)) {
            return false;
        }
        if (Float.compare(this.startX, reflectiveCurveTo.startX) == 0 && Float.compare(this.startY, reflectiveCurveTo.startY) == 0 && Float.compare(this.endX, reflectiveCurveTo.endX) == 0 && Float.compare(this.endY, reflectiveCurveTo.endY) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.endY) + HashUtils.combineHash(HashUtils.combineHash(Float.hashCode(this.startX) * 31, this.startY, 31), this.endX, 31);
    }

    @Override
    public final String toString() {
        // appendTail receives the builder ending in "y2=", plus endY and the closing parenthesis.
        return ExceptionFactory.appendTail(new StringBuilder("ReflectiveCurveTo(x1=")
                .append(this.startX)
                .append(", y1=")
                .append(this.startY)
                .append(", x2=")
                .append(this.endX)
                .append(", y2="), this.endY, ')');
    }
}
