/*
 * Holds mutable drawing parameters and working path objects, which callers read and write directly
 * after the constructor sets starting values.
 */
package app.ui.support;

public final class DrawStyle {
    public float[] weights;
    public float spacing;
    public float offset;
    public Path2[] segments;
    public float anchorX;
    public float anchorY;
    public long unsetPacked;
    public StrokeStyle bounds;
    public float maxSize;
    public StrokeStyle defaultBounds;
    public float scale;
    public final Owner6 pathA;
    public final PathMeasureWrapper animatable;
    public final Owner6 pathB;

    /**
     * anchorX, anchorY and maxSize start at -1 and scale at 1. bounds and defaultBounds share one
     * StrokeStyle instance, while weights, segments, spacing and offset keep the Java defaults of
     * null and 0.
     */
    public DrawStyle() {
        long j = 9205357640488583168L;
        this.anchorX = -1.0f;
        this.anchorY = -1.0f;
        this.unsetPacked = j;
        this.maxSize = -1.0f;
        StrokeStyle strokeStyle = new StrokeStyle(0.0f, 0.0f, 0, 0, 31);
        this.bounds = strokeStyle;
        this.defaultBounds = strokeStyle;
        this.scale = 1.0f;
        this.pathA = PathFactory.create();
        this.animatable = ComponentUiHelper.createPathMeasureState();
        this.pathB = PathFactory.create();
    }
}
