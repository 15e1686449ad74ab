/*
 * Places a measured child inside a box by its slack (the box size minus the child size) and
 * returns Unit. Both sizes are packed longs: width in the high 32 bits, height in the low 32 bits.
 * Horizontal slack is halved and then scaled by a direction factor, giving 0 for left-to-right and
 * the full slack otherwise. The vertical factor is always 0, so the child always sits at the top.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class CenteredPlacementLambda extends LambdaBase implements Function1 {
    final PlacementOwner owner;
    final long $measuredSize;
    final int $width;
    final int $height;
    final MeasureScope $this_measure;
    final BoxScopeImpl $placeable;

    public CenteredPlacementLambda(PlacementOwner owner, long measuredSize, int width, int height, MeasureScope measureScope,
                                   BoxScopeImpl placeable) {
        super(1);
        this.owner = owner;
        this.$measuredSize = measuredSize;
        this.$width = width;
        this.$height = height;
        this.$this_measure = measureScope;
        this.$placeable = placeable;
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object obj) {
        RowScopeKt placeAtOffset = (RowScopeKt) obj;
        // Its only effect is to throw NullPointerException when owner is null.
        this.owner.getClass();
        long measured = this.$measuredSize;
        // Packs the box size the same way as $measuredSize, so both can be unpacked with the same
        // shifts and masks.
        long size = ((this.$width & 4294967295L) << 32) | (this.$height & 4294967295L);
        LayoutDirection layoutDirection = this.$this_measure.getLayoutDirection();
        float divisor = 2;
        float dx = ((int) (size >> 32)) - ((int) (measured >> 32));
        float centerX = dx / divisor;
        // Half of the vertical slack, computed like centerX but from the low 32 bits.
        float centerY = (((int) (size & 4294967295L)) - ((int) (measured & 4294967295L))) / divisor;
        float scale = 2;
        // Ltr gives -1 + 1 = 0, any other direction gives 1 + 1 = 2. For a width of 100 and a
        // child width of 60, centerX is 20, so x is 0 in Ltr and 40 otherwise, which is flush with
        // the right edge.
        float xFactor = (layoutDirection == LayoutDirection.Ltr ? -1.0f : -1 * -1.0f) + 1;
        // Always 2 * -1 + 2 = 0, so the y offset is always 0.
        float yFactor = (scale * -1.0f) + scale;
        int round = Math.round(centerX * xFactor);
        // x goes into the high 32 bits, y into the low 32 bits
        RowScopeKt.placeAtOffset(placeAtOffset, this.$placeable, (Math.round(centerY * yFactor) & 4294967295L) | ((long) round << 32));
        return Unit.INSTANCE;
    }
}
