/*
 * Layout modifier that enforces a minimum width and height, each converted with roundToPx, with
 * NaN meaning no minimum on that axis. measure raises an incoming minimum constraint only when it
 * is zero, clamped between zero and that axis's maximum, then lays out at the child's measured
 * size. Each of the four intrinsic queries takes the child's value and returns the larger of it
 * and the rounded minimum, or the child's value alone when the minimum is NaN.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class MinSizeModifier extends LayoutModifierNode implements LayoutModifier {
    /**
     * NaN disables this axis; both fields are read on every measure and intrinsic query.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final int minIntrinsicWidth(AbstractLayoutNode abstractLayoutNode, Measurable measurable, int width) {
        int prevWidth = measurable.toIndex(width);
        // For example, a child value of 40 and a minimum rounding to 64 returns 64; this path does
        // not clamp against any maximum.
        int minWidth = (!Float.isNaN(this.minWidth)) ? abstractLayoutNode.roundToPx(this.minWidth) : 0;
        return prevWidth >= minWidth ? prevWidth : minWidth;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int constrainedMinWidth;
        int constrainedMinHeight;
        // A nonzero incoming minimum is kept unchanged, so a parent's own minimum takes precedence
        // over this one.
        if (!Float.isNaN(this.minWidth) && UnitConverter.getMinWidth(constraints) == 0) {
            int minWidthPx = scope.roundToPx(this.minWidth);
            int availableWidth = UnitConverter.getMaxWidth(constraints);
            // A negative minimum is treated as zero.
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // Clamped to the maximum so the constraints stay consistent; for example, a 120 px
            // minimum under a 100 px maximum becomes 100.
            constrainedMinWidth = Math.min(minWidthPx, availableWidth);
        } else {
            constrainedMinWidth = UnitConverter.getMinWidth(constraints);
        }
        int maxWidth = UnitConverter.getMaxWidth(constraints);
        if (!Float.isNaN(this.minHeight) && UnitConverter.getMinHeight(constraints) == 0) {
            int minHeightPx = scope.roundToPx(this.minHeight);
            int availableHeight = UnitConverter.getMaxHeight(constraints);
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            constrainedMinHeight = Math.min(minHeightPx, availableHeight);
        } else {
            constrainedMinHeight = UnitConverter.getMinHeight(constraints);
        }
        // Maximum width and height pass through unchanged, so the child may still grow past the
        // minimum.
        IntSize placeable = measurable.measure(ConstraintsUtils.create(constrainedMinWidth, maxWidth, constrainedMinHeight, UnitConverter.getMaxHeight(constraints)));
        int width = placeable.width;
        // Reports exactly the child's size with no alignment lines and places the child through
        // PlaceableAction.
        return scope.layout(width, placeable.height, EmptyAlignmentMap.INSTANCE, new PlaceableAction(placeable));
    }

    @Override
    public final int maxIntrinsicWidth(AbstractLayoutNode abstractLayoutNode, Measurable measurable, int width) {
        // Same rule as minIntrinsicWidth, starting from the child value returned by getItemType.
        int prevWidth = measurable.getItemType(width);
        int minWidth = !Float.isNaN(this.minWidth) ? abstractLayoutNode.roundToPx(this.minWidth) : 0;
        return prevWidth >= minWidth ? prevWidth : minWidth;
    }

    @Override
    public final int minIntrinsicHeight(AbstractLayoutNode abstractLayoutNode, Measurable measurable, int height) {
        // Height counterpart, starting from the child value returned by toPosition.
        int prevHeight = measurable.toPosition(height);
        int minHeight = !Float.isNaN(this.minHeight) ? abstractLayoutNode.roundToPx(this.minHeight) : 0;
        return prevHeight >= minHeight ? prevHeight : minHeight;
    }

    @Override
    public final int maxIntrinsicHeight(AbstractLayoutNode abstractLayoutNode, Measurable measurable, int height) {
        // Height counterpart, starting from the child value returned by getOffset.
        int prevHeight = measurable.getOffset(height);
        int minHeight = !Float.isNaN(this.minHeight) ? abstractLayoutNode.roundToPx(this.minHeight) : 0;
        return prevHeight >= minHeight ? prevHeight : minHeight;
    }
}
