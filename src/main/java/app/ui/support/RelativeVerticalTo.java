/*
 * A value holding one vertical offset, dy, which passes 3 to BitFlags. It is equal, hashed and
 * printed using dy alone.
 */
package app.ui.support;

public final class RelativeVerticalTo extends BitFlags {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        RelativeVerticalTo verticalTo = (RelativeVerticalTo) obj;
        // Float.compare makes NaN equal to NaN and 0.0 different from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.dy, verticalTo.dy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendFloat(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
