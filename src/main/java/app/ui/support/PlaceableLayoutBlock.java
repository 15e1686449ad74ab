/*
 * Placement callback that places the captured IntSize, without animation, on the PlaceableBase it
 * receives, at the fixed left and top offsets, then returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlaceableLayoutBlock extends LambdaBase implements Function1 {
    final IntSize $placeable;
    final int $left;
    final int $top;

    public PlaceableLayoutBlock(IntSize intSize, int i, int i2) {
        super(1);
        this.$placeable = intSize;
        this.$left = i;
        this.$top = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$left;
        int i2 = this.$top;
        PlaceableBase.placeNoAnimation((PlaceableBase) obj, this.$placeable, i, i2);
        return Unit.INSTANCE;
    }
}
