package app.ui.support;


import kotlin.jvm.functions.Function1;
/**
 * One-argument function that takes a PlaceableBase scope. It places the stored placeable at the
 * stored left and top offsets without animation and returns Unit.
 */
public final class PlacementBlock4 extends LambdaBase implements Function1 {
    final BoxScopeImpl placeable;
    final int          roundedLeftPadding;
    final int          roundedTopPadding;

    public PlacementBlock4(BoxScopeImpl placeable, int leftPadding, int topPadding) {
        super(1);
        this.placeable          = placeable;
        this.roundedLeftPadding = leftPadding;
        this.roundedTopPadding  = topPadding;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase.placeNoAnimation((PlaceableBase) obj, this.placeable, this.roundedLeftPadding, this.roundedTopPadding);
        return Unit.INSTANCE;
    }
}
