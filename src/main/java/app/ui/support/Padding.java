/*
 * Mutable holder for four integer edge insets, each starting at zero.
 */
package app.ui.support;

public final class Padding {
    public int bottom;

    public int left;

    public int right;

    public int top;
}
