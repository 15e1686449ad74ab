package app.ui.support;


import kotlin.jvm.functions.Function1;
/**
 * Placement block that puts the captured item at offset (0, 0) and always returns Unit.
 */
public final class PlaceableLambda extends LambdaBase implements Function1
{
    final IntSize $placeable;

    public PlaceableLambda(IntSize placeable)
    {
        super(1);
        this.$placeable = placeable;
    }

    @Override
    public Object invoke(Object obj)
    {
        PlaceableBase placementScope = (PlaceableBase) obj;
        PlaceableBase.placeRelativeAt(placementScope, $placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
