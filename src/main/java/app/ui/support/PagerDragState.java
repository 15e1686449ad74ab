package app.ui.support;

/**
 * Mutable drag state: offset starts at 0, flingState null, lastTimestamp a value packed by
 * ConstraintsUtils.
 */
public final class PagerDragState implements Marker28 {
    public SizeSpec2 flingState;
    public final Density density;
    public long lastTimestamp;
    public float offset;

    public PagerDragState(Density density) {
        this.density = density;
        this.lastTimestamp = ConstraintsUtils.pack(0, 0, 15);
    }
}
