/*
 * Holds an immutable path segment made of two relative point offsets, with value equality, hashing
 * and a readable form. Equality compares all four floats with Float.compare, so NaN equals NaN and
 * 0.0f differs from -0.0f. This matches Float.hashCode, so equal segments always get the same
 * hash.
 */
package app.ui.support;

public final class RelativeCurveToSegment extends PathSegment {

    public final float x1;

    public final float x2;

    public final float y1;

    public final float y2;

    public RelativeCurveToSegment(float f2, float f3, float f4, float f5) {
        super(2);
        this.x1 = f2;
        this.y1 = f3;
        this.x2 = f4;
        this.y2 = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveToSegment)) {
            return false;
        }
        RelativeCurveToSegment relativeCurveToSegment = (RelativeCurveToSegment) obj;
        return Float.compare(this.x1, relativeCurveToSegment.x1) == 0 && Float.compare(this.y1, relativeCurveToSegment.y1) == 0 && Float.compare(this.x2, relativeCurveToSegment.x2) == 0 && Float.compare(this.y2, relativeCurveToSegment.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1, y1 and x2 in that order through HashUtils.combine with factor 31, then adds
        // the hash of y2.
        return Float.hashCode(this.y2) + HashUtils.combine(HashUtils.combine(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        // The label reads RelativeReflectiveCurveTo. The fields x1, y1, x2 and y2 print as dx1,
        // dy1, dx2 and dy2, in that order.
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.x1);
        sb.append(", dy1=");
        sb.append(this.y1);
        sb.append(", dx2=");
        sb.append(this.x2);
        sb.append(", dy2=");
        return ExceptionFactory.appendChar(sb, this.y2, ')');
    }
}
