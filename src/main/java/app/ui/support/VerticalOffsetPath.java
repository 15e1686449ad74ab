/*
 * Wrapper that shifts every point up by yOffset before passing it to the delegate, and always
 * reports itself as a special state.
 */
package app.ui.support;

import com.google.android.material.shape.ShapePath;

public final class VerticalOffsetPath extends TypeSystemContext {
    public final TypeSystemContext delegate;
    public final float yOffset;

    public VerticalOffsetPath(TypeSystemContext delegate, float yOffset) {
        super(0);
        this.delegate = delegate;
        this.yOffset = yOffset;
    }

    @Override
    public final void addPoint(float x, float y, float z, ShapePath builder) {
        // For example, a yOffset of 10 turns a point at y 25 into 15; x and z pass through
        // unchanged.
        float adjustedY = y - this.yOffset;
        this.delegate.addPoint(x, adjustedY, z, builder);
    }

    @Override
    public final boolean isSpecialState() {
        return true;
    }
}
