/*
 * Placement block that places a measured child horizontally, shifted by a sticky layout's scroll
 * offset.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class StickyMeasureLambda extends LambdaBase implements Function1 {
    final MeasureEnvironment $this_measure;
    final StickyLayout this$0;
    final LayoutPlaceable $placeable;
    final int $width;

    public StickyMeasureLambda(MeasureEnvironment measureEnvironment, StickyLayout stickyLayout, LayoutPlaceable placeable, int i) {
        super(1);
        this.$this_measure = measureEnvironment;
        this.this$0 = stickyLayout;
        this.$placeable = placeable;
        this.$width = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase placeableBase = (PlaceableBase) obj;
        MeasureEnvironment measureEnvironment = this.$this_measure;
        int i = this.this$0.itemIndex;
        // The text layout may be absent, in which case calculateStickyBounds receives null.
        TextLayoutHolder textLayoutHolder = (TextLayoutHolder) this.this$0.layoutInfoProvider.getValue();
        TextLayoutResult textLayoutResult = textLayoutHolder != null ? textLayoutHolder.textLayoutResult : null;
        boolean z = this.$this_measure.getLayoutDirection() == LayoutDirection.Rtl;
        int i2 = this.$placeable.width;
        StickyLayout stickyLayout = this.this$0;
        BoundsRect sticky = EnqueueActions.calculateStickyBounds(measureEnvironment, i, stickyLayout.contentPadding, textLayoutResult, z, i2);
        // The scroll state is updated with the new bounds, the available width and the child's
        // width before its value is read.
        this.this$0.scrollOffsetState.update(Orientation.Horizontal, sticky, this.$width, this.$placeable.width);
        // The child moves opposite to the scroll: an offset of 12.6 places it at x =
        // Math.round(-12.6) = -13, y = 0.
        float f = -this.this$0.scrollOffsetState.getValue();
        LayoutPlaceable placeable = this.$placeable;
        PlaceableBase.placeRelativeAt(placeableBase, placeable, Math.round(f), 0);
        return Unit.INSTANCE;
    }
}
