/*
 * Places three measured items in a row: an anchor at the left edge, a start item after it, and an
 * end item flush with the right edge of the viewport width. All inputs are captured at
 * construction and read when the instance is invoked with the placement scope. The start item's
 * vertical position follows the configured alignment and margins, while the anchor and end item
 * are centered within the containerWidth span.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasureScope;

public final class ItemPlacer implements Function1 {
    public final IntSize anchor;
    public final int containerWidth;
    public final IntSize startItem;

    public final IntSize endItem;

    public final long viewport;

    public final MeasureScope density;

    public final AppBarMeasurePolicy config;
    public final int startMargin;
    public final int endMargin;

    public ItemPlacer(IntSize anchor, int containerWidth, IntSize startItem, IntSize endItem, long viewport, MeasureScope density, AppBarMeasurePolicy config, int startMargin, int endMargin) {
        this.anchor = anchor;
        this.containerWidth = containerWidth;
        this.startItem = startItem;
        this.endItem = endItem;
        this.viewport = viewport;
        this.density = density;
        this.config = config;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
    }

    @Override
    public final Object invoke(Object scope) {
        PlaceableBase placeable = (PlaceableBase) scope;

        IntSize anchor = this.anchor;
        int containerWidth = this.containerWidth;
        IntSize startItem = this.startItem;
        IntSize endItem = this.endItem;
        long viewport = this.viewport;
        MeasureScope density = this.density;
        AppBarMeasurePolicy config = this.config;

        int anchorY = (containerWidth - anchor.height) / 2;
        PlaceableBase.placeRelativeAt(placeable, anchor, 0, anchorY);

        float defaultSpacing = ListContainer.defaultSpacing;
        // The start item may not begin before this x, which is the larger of the default spacing
        // in pixels and the anchor's width, so it does not overlap the anchor.
        int minXOffset = Math.max(density.toPx(defaultSpacing), anchor.width);
        int endWidth = endItem.width;
        config.getClass();
        int startWidth = startItem.width;
        int contentWidth = UnitConverter.extractWidth(viewport);
        int centeredX = Math.round((1 + -1.0F) * ((float) (contentWidth - startWidth) / 2));
        // The start item is moved right to exactly minXOffset if it starts before it; otherwise,
        // if its right edge passes the end item's left edge, it is moved left until they touch.
        // E.g. with minXOffset 56 and a computed x of 0, x becomes 56.
        if (centeredX < minXOffset) {
            centeredX += minXOffset - centeredX;
        } else if (centeredX + startItem.width > UnitConverter.extractWidth(viewport) - endWidth) {
            centeredX += (UnitConverter.extractWidth(viewport) - endWidth) - (centeredX + startItem.width);
        }
        int startX = centeredX;
        PlacementCallback alignment = config.alignment;
        int startY = 0;

        // Start alignment centers the start item vertically. End alignment pins it to the bottom,
        // or raises it when spacing is set. Any other alignment leaves it at y 0.
        if (Intrinsics.areEqual(alignment, Alignments.start)) {
            int containerHeight = containerWidth - startItem.height;
            startY = containerHeight / 2;
        } else if (Intrinsics.areEqual(alignment, Alignments.end)) {
            int spacing = config.spacing;
            if (spacing == 0) {
                startY = containerWidth - startItem.height;
            } else {
                // Offset from the bottom, limited by the end margin and never below zero
                int topSpacing = spacing - (startItem.height - this.startMargin);
                int totalSpacing = topSpacing + startItem.height;
                int minSpacing = 0;
                int actualTopSpacing = topSpacing;

                // E.g. spacing 10, start height 40, startMargin 20, endMargin 25: topSpacing is 10
                // - 20 = -10; totalSpacing 30 exceeds 25, so topSpacing drops to -15, which clamps
                // to 0, placing the item at containerWidth - 40.
                if (totalSpacing > this.endMargin) {
                    actualTopSpacing -= totalSpacing - this.endMargin;
                }
                if (actualTopSpacing < minSpacing) {
                    actualTopSpacing = minSpacing;
                }
                int actualStartY = containerWidth - startItem.height - actualTopSpacing;
                startY = actualStartY;
            }
        }

        PlaceableBase.placeRelativeAt(placeable, startItem, startX, startY);
        // The end item's right edge meets the viewport width, and the item is centered vertically
        // like the anchor.
        int endStartX = UnitConverter.extractWidth(viewport) - endItem.width;
        int endStartY = (containerWidth - endItem.height) / 2;
        PlaceableBase.placeRelativeAt(placeable, endItem, endStartX, endStartY);
        return Unit.INSTANCE;

    }


}
