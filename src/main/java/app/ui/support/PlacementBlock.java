/*
 * Places up to three measured items in a row layout: an optional start item at x 0, a required
 * center item at (centerX, 0), and an optional end item directly after the center item. Both side
 * items are offset vertically by half of the leftover height.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PlacementBlock implements Function1 {
    public final IntSize startItem;
    public final int containerWidth;
    public final int containerHeight;
    public final IntSize centerItem;
    public final int centerX;
    public final IntSize endItem;
    public final int endWidth;

    public PlacementBlock(IntSize intSize, int i, int i2, IntSize intSize2, int i3, IntSize intSize3, int i4) {
        this.startItem = intSize;
        this.containerWidth = i;
        this.containerHeight = i2;
        this.centerItem = intSize2;
        this.centerX = i3;
        this.endItem = intSize3;
        this.endWidth = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        RowScopeKt rowScopeKt = (RowScopeKt) obj;
        IntSize intSize = this.startItem;
        int i = this.containerHeight;
        if (intSize != null) {
            // y is half the difference, rounded: containerHeight 48 and containerWidth 24 give 12.
            RowScopeKt.placeRelativeAt(rowScopeKt, intSize, 0, Math.round((1 + 0.0f) * ((i - this.containerWidth) / 2.0f)));
        }
        IntSize intSize2 = this.centerItem;
        int i2 = this.centerX;
        RowScopeKt.placeRelativeAt(rowScopeKt, intSize2, i2, 0);
        IntSize intSize3 = this.endItem;
        if (intSize3 != null) {
            // x starts at the center item's right edge, so centerX 16 and a width of 100 give 116;
            // y halves containerHeight minus endWidth.
            RowScopeKt.placeRelativeAt(rowScopeKt, intSize3, i2 + intSize2.width, Math.round((1 + 0.0f) * ((i - this.endWidth) / 2.0f)));
        }
        return Unit.INSTANCE;
    }
}
