/*
 * Placement block for an offset layout: it places the measured child at the node's offsetX and
 * offsetY, converted to pixels with the measure scope's density. When rtlAware is set it uses
 * placeRelativeAt; otherwise it uses placeNoAnimation. Offsets are read from the node each time
 * the block runs, not captured at construction.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlacementBlock2 extends LambdaBase implements Function1 {
    final MeasuredItem placeable;
    final LayoutFactory2 measure;
    final OffsetNode outer;

    public PlacementBlock2(OffsetNode node, MeasuredItem placeable, LayoutFactory2 measureScope) {
        super(1);
        this.outer = node;
        this.placeable = placeable;
        this.measure = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase placeableBase = (PlaceableBase) obj;
        OffsetNode node = this.outer;
        if (node.rtlAware) {
            PlaceableBase.placeRelativeAt(placeableBase, this.placeable, this.measure.roundToPx(node.offsetX), this.measure.roundToPx(this.outer.offsetY));
        } else {
            PlaceableBase.placeNoAnimation(placeableBase, this.placeable, this.measure.roundToPx(node.offsetX), this.measure.roundToPx(this.outer.offsetY));
        }
        return Unit.INSTANCE;
    }
}
