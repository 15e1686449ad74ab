/*
 * Places its argument through PlaceableBase.placeRelativeAt with the stored IntSize and offsets 0
 * and 0, then returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlaceableAction extends LambdaBase implements Function1 {
    final IntSize placeable;

    public PlaceableAction(IntSize placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase.placeRelativeAt((PlaceableBase) obj, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
