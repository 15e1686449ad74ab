package app.ui.support;

/**
 * Forwards path points with y reduced by yOffset. x and z pass through unchanged.
 */
public final class VerticalOffsetPath extends TypeSystemContext {
    public final PathSink delegate;
    public final float yOffset;

    public VerticalOffsetPath(PathSink delegate, float yOffset) {
        super(0);
        this.delegate = delegate;
        this.yOffset = yOffset;
    }

    @Override
    public final void addPoint(float x, float y, float z, PathBuilder builder) {
        float adjustedY = y - this.yOffset;
        this.delegate.addPoint(x, adjustedY, z, builder);
    }

    @Override
    public final boolean isSpecialState() {
        // Always reports the special state, whatever the delegate reports.
        return true;
    }
}
