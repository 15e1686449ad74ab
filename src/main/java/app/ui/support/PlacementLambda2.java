/*
 * A one-argument function that holds a captured IntSize and hands it to a placement call on the
 * PlaceableBase it receives.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlacementLambda2 extends LambdaBase implements Function1 {
    final IntSize $placeable;

    public PlacementLambda2(IntSize placeable) {
        // The arity of 1 matches the single argument that invoke casts.
        super(1);
        this.$placeable = placeable;
    }

    @Override
    public final Object invoke(Object object) {
        // Places the captured placeable at offset 0,0 with no placement animation.
        PlaceableBase.placeNoAnimation((PlaceableBase) object, this.$placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
