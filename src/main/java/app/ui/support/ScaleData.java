/*
 * Value holder for a scale of 0.92 around a packed transform origin, together with an animation
 * spec. Equality, hashing and text depend only on the origin and the spec, since the scale is a
 * constant.
 */
package app.ui.support;


import androidx.compose.ui.graphics.TransformOrigin;
public final class ScaleData {

    public final long transformOrigin;

    public final LoaderFactory animationSpec;

    public ScaleData(long transformOrigin, LoaderFactory state2) {
        this.transformOrigin = transformOrigin;
        this.animationSpec = state2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleData)) {
            return false;
        }
        ScaleData scale = (ScaleData) obj;
        scale.getClass();
        // The constant comparison always passes. Two instances are therefore equal exactly when
        // their origins match by TransformOriginValue.isSamePacked and their specs are equal, and
        // animationSpec must be non-null.
        return Float.compare(0.92f, 0.92f) == 0 && TransformOriginValue.isSamePacked(this.transformOrigin, scale.transformOrigin) && this.animationSpec.equals(scale.animationSpec);
    }

    @Override
    public final int hashCode() {
        int iHashCode = Float.hashCode(0.92f) * 31;
        TransformOrigin.Companion.getClass();
        return this.animationSpec.hashCode() + HashCombiner.combineLong(iHashCode, 31, this.transformOrigin);
    }

    @Override
    public final String toString() {
        return "Scale(scale=0.92, transformOrigin=" + TransformOriginValue.packedToString(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ')';
    }
}
