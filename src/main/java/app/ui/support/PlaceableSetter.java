/*
 * A one-argument callback whose only effect is writing its argument into a holder that the caller
 * passed in and can read afterwards.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
/**
 * Captures the placeable it receives into the shared reference.
 */
public final class PlaceableSetter extends LambdaBase implements Function1 {
    final ObjectRef placeableItem;

    public PlaceableSetter(ObjectRef placeableItem) {
        super(1);
        this.placeableItem = placeableItem;
    }

    @Override
    public final Object invoke(Object obj) {
        BoxScopeImpl placeable = (BoxScopeImpl) obj;
        // Each call overwrites the earlier value, so the holder keeps only the latest one, and a
        // null argument passes the cast and is stored.
        this.placeableItem.element = placeable;
        return Unit.INSTANCE;
    }
}
