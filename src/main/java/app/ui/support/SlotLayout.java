/*
 * Places up to ten measured slots within a placement scope. The field width, minus the footer's
 * height, is the vertical extent in which slots are centred or aligned, while the field height is
 * the horizontal extent. Start and end slots sit at the two horizontal edges. The main content's
 * position is blended by gap between a vertically centred or padded position and an offset state.
 * Middle, top, overlay and bottom slots are laid out left to right between the edges. The footer
 * goes below everything.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class SlotLayout implements Function1 {
    public final SlotArguments arguments;
    public final int width;
    public final int height;
    public final IntSize startSlot;
    public final IntSize endSlot;
    public final IntSize middleSlot;
    public final IntSize bottomSlot;
    public final IntSize topSlot;
    public final ContentProvider content;
    public final IntSize overlaySlot;
    public final IntSize backgroundSlot;
    public final IntSize footerSlot;
    public final LayoutFactory2 density;
    public final float gap;

    public SlotLayout(SlotArguments arguments, int width, int height, IntSize startSlot, IntSize endSlot, IntSize middleSlot,
                      IntSize bottomSlot, IntSize topSlot, ContentProvider content, IntSize overlaySlot, IntSize backgroundSlot,
                      IntSize footerSlot, LayoutFactory2 density, float gap) {
        this.arguments = arguments;
        this.width = width;
        this.height = height;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.middleSlot = middleSlot;
        this.bottomSlot = bottomSlot;
        this.topSlot = topSlot;
        this.content = content;
        this.overlaySlot = overlaySlot;
        this.backgroundSlot = backgroundSlot;
        this.footerSlot = footerSlot;
        this.density = density;
        this.gap = gap;
    }

    @Override
    public final Object invoke(Object placeable) {
        PlaceableBase scope = (PlaceableBase) placeable;
        // The main content's placeable comes from content.element and may be null.
        IntSize sideSize = (IntSize) content.element;
        float densityValue = density.getDensity();
        LayoutDirection layoutDir = density.getLayoutDirection();
        // arguments.scale is converted to pixels and later subtracted from side paddings when an
        // edge slot is present.
        float thanosInCall = density.toPx(arguments.scale);

        // The background is placed first, at 0,0, before every other slot.
        PlaceableBase.placeNoAnimation(scope, backgroundSlot, 0, 0);

        int contentHeight = height;
        IntSize intSize = footerSlot;

        int footerHeight = intSize != null ? intSize.height : 0;
        // The footer height is taken off width, leaving the vertical extent that other slots use.
        // For example, width 64 with footer height 8 gives 56, and the footer is then placed at y
        // 56.
        int width = this.width - footerHeight;

        CoroutineScopeHolder contentPadding = arguments.contentPadding;
        // The top content padding is converted from dp by density and rounded, so 4 at density 2.5
        // gives 10 pixels.
        int calculateContentPadding = Utils.roundToInt(contentPadding.top * densityValue);
        IntSize startSlotSize = startSlot;
        if (startSlotSize != null) {
            // The start slot sits at x 0, centred vertically. In a 56 extent, a slot of height 24
            // lands at y 16.
            PlaceableBase.placeRelativeAt(scope, startSlotSize, 0, Math.round(((width - startSlotSize.height) / 2F) * (0.0F + 1)));
        }

        IntSize mainContentSize = sideSize;
        IntSize endSlotSize = endSlot;
        if (mainContentSize != null) {
            int overScrollAmountPx;
            // With fixedContentWidth, the content's base y centres it in the extent; otherwise the
            // base y is the top padding.
            if (arguments.fixedContentWidth) {
                overScrollAmountPx = Math.round(((width - mainContentSize.height) / 2F) * (0.0F + 1));
            } else {
                overScrollAmountPx = calculateContentPadding;
            }

            // Minus half the content height, for example -12 for height 24, is combined with the
            // base y by gap to give titleY.
            int halfHeightOffset = -(mainContentSize.height / 2);
            float gap = this.gap;
            int titleY = LazyFactory.lerp(overScrollAmountPx, gap, halfHeightOffset);
            TitleAlignment titleAlignment = arguments.titleAlignment;
            float yPadding = androidx.compose.foundation.layout.OooO00o.OooO0o(contentPadding, layoutDir) * densityValue;
            float bottomPadding = androidx.compose.foundation.layout.OooO00o.OooO0o0(contentPadding, layoutDir) * densityValue;

            // With a start slot, this padding becomes the slot's width plus the padding less the
            // scale pixels, floored at 0. Width 48, padding 16 and scale 4 give 60.
            float topPadding = startSlotSize == null ? yPadding : startSlotSize.width + (yPadding - thanosInCall < 0 ? 0F : yPadding - thanosInCall);

            float bottomPadding2 = endSlotSize == null ? bottomPadding : endSlotSize.width + (bottomPadding - thanosInCall < 0 ? 0F : bottomPadding - thanosInCall);

            // In LTR the unadjusted first padding and the start-adjusted padding are used;
            // otherwise both values come from the second padding.
            float leftPadding = layoutDir == LayoutDirection.Ltr ? yPadding : bottomPadding;
            float rightPadding = layoutDir == LayoutDirection.Ltr ? topPadding : bottomPadding2;

            float defaultInset = TitleAlignments.defaultInset;
            int selectedIndex = mainContentSize.width;
            // The aligned position works in the space left after the slot-adjusted paddings, while
            // the other alignment below uses the raw paddings.
            int intHeight = contentHeight - Utils.roundToInt(topPadding + bottomPadding2);
            float aligned = titleAlignment.horizontal.align(selectedIndex, intHeight, layoutDir) + rightPadding;

            HorizontalAlignment topEndPadding = TitleAlignments.horizontalFor(titleAlignment);
            int mainContentTopPadding = mainContentSize.width;
            int intHeight2 = contentHeight - Utils.roundToInt(yPadding + bottomPadding);

            // Blends the two horizontal positions of the main content by gap.
            float bottomEndPadding = LazyFactory.lerp(aligned, ((Alignment) topEndPadding).align(mainContentTopPadding, intHeight2, layoutDir) + leftPadding, gap);

            scope.placeWithAlpha(mainContentSize, Utils.roundToInt(bottomEndPadding), titleY, 0F);
        }

        IntSize middleSlotSize = middleSlot;
        PlaceableBase placeable2 = scope;
        int i = 0;
        int availableWidth = width;
        if (middleSlotSize != null) {
            // The middle slot starts right after the start slot, or at 0 without one, and its y
            // comes from SlotArguments.slotY.
            PlaceableBase.placeRelativeAt(placeable2, middleSlotSize, startSlotSize != null ? startSlotSize.width : 0, SlotArguments
          .slotY(i, arguments, availableWidth, calculateContentPadding, sideSize, middleSlotSize));
        }

        // The top and overlay slots both start after the start and middle slots' widths.
        int topSlotOffset = (startSlotSize != null ? startSlotSize.width : 0) + (middleSlotSize != null ? middleSlotSize.width : 0);
        IntSize middleSlotOffset = topSlot;

        // topSlot is placed without a null check, unlike the other optional slots.
        PlaceableBase.placeRelativeAt(placeable2, middleSlotOffset, topSlotOffset, SlotArguments.slotY(i, arguments, width, calculateContentPadding, sideSize, middleSlotOffset));

        IntSize topSlotSize = overlaySlot;
        if (topSlotSize != null) {
            PlaceableBase.placeRelativeAt(placeable2, topSlotSize, topSlotOffset, SlotArguments.slotY(i, arguments, availableWidth, calculateContentPadding, sideSize, topSlotSize));
        }

        PlaceableBase placeable4 = scope;
        IntSize footerSlotSize = bottomSlot;
        if (footerSlotSize != null) {
            // The bottom slot is right-aligned against the end slot. With height 360, an end width
            // of 48 and a slot width of 40, x is 272.
            PlaceableBase.placeRelativeAt(placeable4, footerSlotSize, (contentHeight - (endSlotSize != null ? endSlotSize.width : 0)) - footerSlotSize.width, SlotArguments.slotY(i, arguments, availableWidth, calculateContentPadding, sideSize, footerSlotSize));
        }
        if (endSlotSize != null) {
            // The end slot sits flush with the right edge and is centred vertically like the start
            // slot.
            PlaceableBase.placeRelativeAt(placeable4, endSlotSize, contentHeight - endSlotSize.width, Math.round((0.0F + 1) * ((availableWidth - endSlotSize.height) / 2F)));
        }
        if (intSize != null) {
            // The footer goes at x 0, directly below the reduced extent.
            PlaceableBase.placeRelativeAt(placeable4, intSize, 0, availableWidth);
        }

        return Unit.INSTANCE;

    }
}
