/*
 * A mutable float rectangle that starts at all zeros. intersect shrinks it in place to its overlap
 * with another rectangle, isEmpty tests whether any area is left, and toString prints left, top,
 * right, bottom.
 */
package app.ui.support;

public final class MutableRect {
    public float bottom;
    public float left;
    public float right;
    public float top;

    public MutableRect() {
        this.bottom = 0.0f;
        this.right = 0.0f;
        this.top = 0.0f;
        this.left = 0.0f;
    }

    /**
     * Arguments are left, top, right, bottom; with no overlap the result is inverted, so spans
     * [0,10] and [20,30] give left 20 and right 10, which isEmpty reports.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        float max = Math.max(f, this.left);
        float max2 = Math.max(f2, this.top);
        float min = Math.min(f3, this.right);
        float min2 = Math.min(f4, this.bottom);
        this.left = max;
        this.top = max2;
        this.right = min;
        this.bottom = min2;
    }

    public final boolean isEmpty() {
        return this.left >= this.right | this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + FloatFormatter.format(this.left) + ", " + FloatFormatter.format(this.top) + ", " + FloatFormatter.format(this.right) + ", " + FloatFormatter.format(this.bottom) + ')';
    }
}
