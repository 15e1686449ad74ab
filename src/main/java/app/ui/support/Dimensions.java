/*
 * Mutable holder for a width, a height and a count.
 */
package app.ui.support;

public final class Dimensions {
    public float height;
    public int count;
    public float width;
}
