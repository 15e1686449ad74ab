/*
 * Placement callback that places the captured BoxScopeImpl at offset (0, 0) inside the placeable
 * scope passed as its argument.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlaceableLambda2 extends LambdaBase implements Function1 {
    final /* synthetic */ BoxScopeImpl $placeable;

    public PlaceableLambda2(BoxScopeImpl boxScopeImpl) {
        super(1);
        this.$placeable = boxScopeImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase.placeAt((PlaceableBase) obj, this.$placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
