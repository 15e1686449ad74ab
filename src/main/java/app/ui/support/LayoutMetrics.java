/*
 * Mutable holder for layout numbers: scale, grid columns and rows, cell count, spacing and offset.
 */
package app.ui.support;

public final class LayoutMetrics extends DefaultSpacing {
    public float scale;
    public int columns;
    public int rows;
    public int cellCount;
    public float spacing;
    public float offset;
}
