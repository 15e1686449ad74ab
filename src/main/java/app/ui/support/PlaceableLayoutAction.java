/*
 * Placement callback. It asks the outer node's measure delegate for an offset within the captured
 * measure scope and places the captured size there. It places directly when the node is attached,
 * and otherwise through the layer-block variant with no block.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlaceableLayoutAction extends LambdaBase implements Function1 {

    final MeasuredLayoutNode outer;
    final MeasureScope measure;
    final IntSize placeable;

    public PlaceableLayoutAction(MeasuredLayoutNode measuredLayoutNode, MeasureScope measureScope, IntSize intSize) {
        super(1);
        this.outer = measuredLayoutNode;
        this.measure = measureScope;
        this.placeable = intSize;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase layout = (PlaceableBase) obj;
        // The offset packs x in the high 32 bits and y in the low 32. For example,
        // 0x0000000A00000014 yields x 10 and y 20.
        long offset = ((IntOffsetValue) this.outer.measureDelegate.invoke(this.measure)).packedValue;
        boolean z = this.outer.isAttached;
        IntSize intSize = this.placeable;
        if (z) {
            PlaceableBase.placeAt(layout, intSize, (int) (offset >> 32), (int) (offset & 4294967295L));
        } else {
            PlaceableBase.placeWithLayerBlock$default(layout, intSize, (int) (offset >> 32), (int) (4294967295L & offset), null, 12);
        }
        return Unit.INSTANCE;
    }
}
