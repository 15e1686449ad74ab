/*
 * Wraps one placeable in a one-argument function that, when invoked with a PlacementContext,
 * places it at offset (0, 0) and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class PlaceableLayout extends LambdaBase implements Function1 {
    final LayoutPlaceable placeable;

    public PlaceableLayout(LayoutPlaceable layoutPlaceable) {
        super(1);
        this.placeable = layoutPlaceable;
    }

    /**
     * Places the wrapped placeable at offset (0, 0); the argument must be a PlacementContext.
     */
    @Override
    public final Object invoke(Object measureScope) {
        // An argument that is not a PlacementContext fails this cast with ClassCastException
        // before anything is placed.
        Intrinsics.checkNotNullParameter((PlacementContext) measureScope, "$this$layout");
        PlacementContext.placeRelativeAt((PlacementContext) measureScope, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
