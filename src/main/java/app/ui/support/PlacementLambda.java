/*
 * A placement callback for vertically scrolling text. It finds the cursor rectangle from the
 * modifier's cursor offset, transformed text and current layout result, feeds that rectangle with
 * the viewport height and the child height to the scroller position, and then places the child
 * shifted by the resulting scroll offset.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.Orientation;
public final class PlacementLambda extends LambdaBase implements Function1 {
    final LayoutFactory2 $this_measure;
    final int $height;
    final MeasuredContent $placeable;
    final VerticalScrollLayoutModifier this$0;

    public PlacementLambda(LayoutFactory2 layoutFactory2, VerticalScrollLayoutModifier verticalScrollLayoutModifier, MeasuredContent placeable, int height) {
        super(1);
        this.$this_measure = layoutFactory2;
        this.this$0 = verticalScrollLayoutModifier;
        this.$placeable = placeable;
        this.$height = height;
    }

    @Override
    public final Object invoke(Object objPlacementScope) {
        return placeChild(objPlacementScope);
    }

    public final Object placeChild(Object objPlacementScope) {
        PlaceableBase placementScope = (PlaceableBase) objPlacementScope;
        LayoutFactory2 layoutFactory2 = this.$this_measure;
        VerticalScrollLayoutModifier modifier = this.this$0;
        int cursorOffset = modifier.cursorOffset;
        LayoutResultHolder textLayoutResultProxy = (LayoutResultHolder) modifier.textLayoutResultProvider.invoke();
        // A provider returning null yields a null layout result, which computeRect receives as is.
        TextLayoutResult result = textLayoutResultProxy != null ? textLayoutResultProxy.layoutResult : null;
        int width = this.$placeable.width;
        Rect2 cursorRect = EnqueueActions.computeRect(layoutFactory2, cursorOffset, modifier.transformedText, result, false, width);
        this.this$0.scrollerPosition.update(Orientation.Vertical, cursorRect, this.$height, this.$placeable.height);
        // Negated so that a scroll position of 30 places the child at y = -30, moving the content
        // up.
        float position = -this.this$0.scrollerPosition.getPosition();
        // Math.round turns 12.5 into 13 and -12.5 into -12, so offsets that are exactly half round
        // toward positive infinity.
        PlaceableBase.placeRelativeAt(placementScope, this.$placeable, 0, Math.round(position));
        return Unit.INSTANCE;
    }
}
