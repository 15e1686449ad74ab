/*
 * Mutable integer rectangle whose width and height are computed from its edges.
 */
package app.ui.support;

public final class IntRect {

    public int left;

    public int right;

    public int top;

    public int bottom;

    public final int getHeight() {
        // Negative when bottom is less than top, since no ordering is enforced.
        return this.bottom - this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }
}
