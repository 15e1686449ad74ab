/*
 * A layout modifier node that measures its single child with the incoming constraints and reports
 * exactly the child's width and height. Placement is deferred to a PlaceableLayoutAction built
 * from this node, the factory and the measured size.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class MeasuredLayoutNode extends LayoutModifierNode implements LayoutModifier {
    public Function1 measureDelegate;
    public boolean enabled;

    @Override
    public final MeasureResult measure(LayoutFactory2 layoutFactory2, Measurable measurable, long j) {
        IntSize intSize = measurable.measure(j);
        int i = intSize.width;
        int i2 = intSize.height;
        PlaceableLayoutAction spec = new PlaceableLayoutAction(this, layoutFactory2, intSize);
        return layoutFactory2.layout(i, i2, Alignment2.INSTANCE, spec);
    }

    @Override
    public final boolean isPlacementEnabled() {
        return false;
    }
}
