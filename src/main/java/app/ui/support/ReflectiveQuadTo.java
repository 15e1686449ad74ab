/*
 * Immutable point with x and y coordinates, whose equality and hash are both based on the float
 * bit patterns.
 */
package app.ui.support;

public final class ReflectiveQuadTo extends BitFlags {
    public final float x1;
    public final float y1;

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReflectiveQuadTo)) {
            return false;
        }
        object = (ReflectiveQuadTo)object;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the floatToIntBits hash.
        return Float.compare(this.x1, ((ReflectiveQuadTo)object).x1) == 0 && Float.compare(this.y1, ((ReflectiveQuadTo)object).y1) == 0;
    }

    public int hashCode() {
        return Float.floatToIntBits(this.x1) * 31 + Float.floatToIntBits(this.y1);
    }

    @Override
    public String toString() {
        return "ReflectiveQuadTo(x=" + this.x1 + ", y=" + this.y1 + ')';
    }

    public ReflectiveQuadTo(float x1, float y1) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
    }
}
