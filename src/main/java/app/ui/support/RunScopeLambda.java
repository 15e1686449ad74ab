/*
 * Function1 that takes a PlaceableBase and places the captured PlaceableItem through
 * placeNoAnimation, with both position arguments set to 0.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class RunScopeLambda extends LambdaBase implements Function1 {
    final PlaceableItem $this_run;

    public RunScopeLambda(PlaceableItem placeable) {
        super(1);
        this.$this_run = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase.placeNoAnimation((PlaceableBase) obj, this.$this_run, 0, 0);
        return Unit.INSTANCE;
    }
}
