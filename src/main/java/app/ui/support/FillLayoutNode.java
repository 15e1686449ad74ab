/*
 * Layout modifier node that measures its child with the incoming constraints and reports a layout
 * of exactly the child's measured width and height. Placement is delegated to a FillLayoutPlacer
 * built from this node, the measured result and the scope.
 */
package app.ui.support;

public final class FillLayoutNode extends LayoutModifierNode implements LayoutModifier {
    public float fraction;
    public boolean enabled;
    public float minimumFraction;

    @Override
    public final boolean isFillEnabled() {
        return false;
    }

    @Override
    public final MeasureResult measure(LayoutFactory2 scope, Measurable measurable, long constraints) {
        // The child's measured size becomes this node's layout size unchanged.
        IntSize placeable = measurable.findViewHolder(constraints);
        int width = placeable.width;
        int height = placeable.height;
        FillLayoutPlacer placer = new FillLayoutPlacer(this, placeable, scope);
        return scope.layout(width, height, Alignment2.EMPTY, placer);
    }
}
