/*
 * Places a placeable of the given size centred inside an outer width and height, passes the
 * offsets to PlaceableBase.placeNoAnimation and returns Unit. Which constructor is used sets
 * variant, and variant decides how the halved difference becomes an integer offset.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class OffsetPlaceable implements Function1 {
    public final int variant;
    public final int outerWidth;
    public final IntSize size;
    public final int outerHeight;

    /**
     * Variant 0; this constructor is told apart from the other only by argument order, with the
     * size first.
     */
    public OffsetPlaceable(IntSize intSize, int outerWidth, int outerHeight) {
        this.variant = 0;
        this.size = intSize;
        this.outerWidth = outerWidth;
        this.outerHeight = outerHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PlaceableBase placeableBase = (PlaceableBase) obj;
                int width = this.outerWidth;
                IntSize intSize = this.size;
                int innerWidth = intSize.width;
                int height = this.outerHeight;
                // Integer division truncates toward zero: outer 101 with inner 50 gives 25, and
                // inner 60 in outer 51 gives -4.
                PlaceableBase.placeNoAnimation(placeableBase, intSize, (width - innerWidth) / 2, (height - intSize.height) / 2);
                return Unit.INSTANCE;
            default:
                PlaceableBase placeableBase2 = (PlaceableBase) obj;
                int width2 = this.outerWidth;
                IntSize intSize2 = this.size;
                // Variant 1 halves the difference as a float before calling MathUtils.roundToInt,
                // so a difference of 51 is passed on as 25.5 rather than cut to 25.
                int x = MathUtils.roundToInt(((float) (width2 - intSize2.width)) / 2.0f);
                int y = MathUtils.roundToInt(((float) (this.outerHeight - intSize2.height)) / 2.0f);
                PlaceableBase.placeNoAnimation(placeableBase2, intSize2, x, y);
                return Unit.INSTANCE;
        }
    }

    public OffsetPlaceable(int outerWidth, IntSize intSize, int outerHeight) {
        this.variant = 1;
        this.outerWidth = outerWidth;
        this.size = intSize;
        this.outerHeight = outerHeight;
    }
}
