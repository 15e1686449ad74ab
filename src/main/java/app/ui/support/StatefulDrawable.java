/*
 * Wraps shared shape state and always reports itself stateful, whatever that state holds.
 */
package app.ui.support;

public final class StatefulDrawable extends WrapperDrawable {
    public StatefulDrawable(DrawableShapeState drawableShapeState) {
        super(drawableShapeState);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
