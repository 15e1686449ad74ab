/*
 * Places one node without animation, shifted back by a fixed offset, when invoked with a placement
 * receiver. A kind of 0 shifts along the second coordinate and any other kind along the first.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffsetShiftFunction implements Function1 {
    public final int kind;
    public final PlaceableNode placeable;
    public final int offset;

    public OffsetShiftFunction(PlaceableNode placeable, int offset, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object m) {
        switch (this.kind) {
            case 0:
                PlaceableBase $this$place = (PlaceableBase) m;
                // With offset 12 and kind 0, the node goes to (0, -12).
                PlaceableBase.placeNoAnimation($this$place, this.placeable, 0, -this.offset);
                return Unit.INSTANCE;
            default:
                PlaceableBase $this$place2 = (PlaceableBase) m;
                // Any nonzero kind lands here, so offset 12 gives (-12, 0).
                PlaceableBase.placeNoAnimation($this$place2, this.placeable, -this.offset, 0);
                return Unit.INSTANCE;
        }
    }
}
