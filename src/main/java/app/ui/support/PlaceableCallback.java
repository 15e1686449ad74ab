/*
 * A no-argument callback that reads the layout node's callback from placeableResult and, if one is
 * set, calls it with a DetachListener wrapping the outer node. Returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlaceableCallback extends LambdaBase implements Provider2 {
    final PlaceableResult placeableResult;
    final AbstractLayoutNode outer;

    public PlaceableCallback(PlaceableResult placeableResult, AbstractLayoutNode outer) {
        super(0);
        this.placeableResult = placeableResult;
        this.outer = outer;
    }

    @Override
    public final Object invoke() {
        Function1 layoutNode = placeableResult.layoutNode.getCallback();
        if (layoutNode != null) {
            // Throws NullPointerException if outer is null, before the listener is built.
            outer.getClass();
            layoutNode.invoke(new DetachListener(outer));
        }
        return Unit.INSTANCE;
    }

}
