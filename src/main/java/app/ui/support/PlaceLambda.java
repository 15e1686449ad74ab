/*
 * Wraps one captured layout piece as a one-argument callback that places the piece at the
 * argument's origin and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlaceLambda extends LambdaBase implements Function1 {

    final LayoutPiece $placeable;

    public PlaceLambda(LayoutPiece placeable) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.$placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Places the captured piece at offset 0,0 relative to the argument.
        PlaceableBase.placeRelativeAt((PlaceableBase) obj, $placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
