/*
 * Places a child at its own position offset. When the layout is not left-to-right, the child is
 * shifted right so that it ends at the parent's right edge.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlaceableOffsetLambda extends LambdaBase implements Function1 {
    final LayoutPlaceable $placeable;

    public PlaceableOffsetLambda(final LayoutPlaceable placeable) {
        super(1);
        this.$placeable = placeable;
    }

    @Override
    public final Object invoke(final Object obj) {
        final PlaceableBase scope = (PlaceableBase) obj;
        final LayoutPlaceable placeable = this.$placeable;
        // A zero-wide parent is also placed as left-to-right, which avoids a negative shift of
        // minus the child's width.
        if (scope.getLayoutDirection2() == LayoutDirection.Ltr || scope.getWidth() == 0) {
            PlaceableBase.prepareLayer(scope, placeable);
            final long offset = 0L;
            placeable.applyOffset(OffsetUtils.add(offset, placeable.positionOffset), 0.0f, (Function1) null);
        } else {
            // right-align the content when the layout is not left-to-right
            final int x = scope.getWidth() - placeable.width;
            final int y = (int) 0L;
            PlaceableBase.prepareLayer(scope, placeable);
            // x goes in the high 32 bits and y in the low 32. A 300-wide parent and a 100-wide
            // child give x 200, so the offset is 200 shifted left by 32.
            final long offset = (y & 0xffffffffL) | ((long) (x - y) << 32);
            placeable.applyOffset(OffsetUtils.add(offset, placeable.positionOffset), 0.0f, (Function1) null);
        }
        return Unit.INSTANCE;
    }
}
