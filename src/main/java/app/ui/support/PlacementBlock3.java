/*
 * Callback that passes the received PlaceableBase and the stored placeable to placeRelativeAt at
 * offset (0, 0), then returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlacementBlock3 extends LambdaBase implements Function1 {
    final IntSize placeable;

    public PlacementBlock3(IntSize placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase.placeRelativeAt((PlaceableBase) obj, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
