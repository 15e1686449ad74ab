/*
 * One-argument placement callback that receives a PlaceableBase scope and places the captured
 * placeable at xOffset and yOffset through PlaceableBase.placeAt. The offsets are fixed at
 * construction, and each call returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final /* synthetic */ class PlaceableOffsetLambda2 extends Lambda implements Function1 {
    final /* synthetic */ MeasuredContent placeable;
    final /* synthetic */ int xOffset;
    final /* synthetic */ int yOffset;

    public PlaceableOffsetLambda2(final MeasuredContent placeable, final int xOffset, final int yOffset) {
        super(1);
        this.placeable = placeable;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public final Object invoke(final Object o) {
        PlaceableBase.placeAt((PlaceableBase) o, this.placeable, this.xOffset, this.yOffset);
        return Unit.INSTANCE;
    }
}
