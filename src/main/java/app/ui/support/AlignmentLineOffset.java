/*
 * Computes where a placeable sits along one axis from an alignment line: the line's position,
 * looked up in the placeable's size, is subtracted from its offset from the parent start, and in
 * right-to-left layout the result is measured back from the container's end.
 */
package app.ui.support;

public final class AlignmentLineOffset extends HorizontalOrVertical {
    public final AlignmentLine alignmentLine;

    public AlignmentLineOffset(AlignmentLine alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public int calculatePositionInContainer(
            int containerSize,
            LayoutDirection layoutDirection,
            IntSize placeableSize,
            int placeableOffsetFromParentStart) {
        int alignmentLinePosition = placeableSize.get(alignmentLine.value);
        // Integer.MIN_VALUE means the placeable has no position for the line
        if (alignmentLinePosition != Integer.MIN_VALUE) {
            // Example: an offset of 10 with the line at 4 gives 6, and in Rtl with a container of
            // 100 that becomes 94.
            int builtAlignmentLinePosition = placeableOffsetFromParentStart -
                    alignmentLinePosition;

            if (layoutDirection == LayoutDirection.Rtl) {
                return containerSize - builtAlignmentLinePosition;
            }
            return builtAlignmentLinePosition;
        }
        return 0;
    }

    @Override
    public Integer calculateAlignmentLinePosition(IntSize placeableSize) {
        // Returns the lookup as is, so the Integer.MIN_VALUE marker reaches callers unchanged.
        return placeableSize.get(alignmentLine.value);
    }
}
