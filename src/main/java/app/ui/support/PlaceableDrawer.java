/*
 * One-argument callback that places the stored MeasuredPlaceable at offset 0, 0, without
 * animation, on the PlaceableBase it receives, then returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlaceableDrawer extends LambdaBase implements Function1 {
    final MeasuredPlaceable placeable;

    public PlaceableDrawer(MeasuredPlaceable measuredPlaceable) {
        super(1);
        this.placeable = measuredPlaceable;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase $this$place = (PlaceableBase) obj;
        PlaceableBase.placeNoAnimation($this$place, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
