/*
 * Measures a child and, when the node is attached and the minimum size read from a composition
 * local is positive, grows each side to that minimum. It records the offsets that centre the child
 * in the larger box as horizontal and vertical alignment lines. The alignment map is created
 * lazily and kept on the node between passes, and the layout is placed through an OffsetPlaceable.
 */
package app.ui.support;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentLinePadding extends LayoutModifierNode implements PaddingProvider, LayoutModifier {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // The minimum is a density-independent value from the composition; a negative value is
        // clamped to 0 so it can never shrink the child.
        float floatValue = ((DensityValue) ComposeUtils.readCompositionLocal(this, AlignmentLine.MINIMUM_PADDING_KEY)).value;
        if (floatValue < 0) {
            floatValue = 0;
        }
        BoxScopeImpl placeable = measurable.findViewHolder(j);
        // Enforcement needs all three: the node is attached, and the value is neither NaN nor
        // zero.
        boolean z = attached && !Float.isNaN(floatValue) && Float.compare(floatValue, (float) 0) > 0;
        int minimumPx = !Float.isNaN(floatValue) ? measureScope.roundToPx(floatValue) : 0;
        // Worked case: a 48px minimum with a 30x60 child gives a 48x60 layout, because each side
        // takes the larger of the child size and the minimum.
        int i = z ? Math.max(placeable.width, minimumPx) : placeable.width;
        int i2 = z ? Math.max(placeable.height, minimumPx) : placeable.height;
        if (z) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                // The map is created on the first enforced pass and reused after that, so later
                // passes that don't enforce still report the last stored offsets.
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            AlignmentKey alignmentKey = AlignmentLine.HORIZONTAL;
            // The offset is half the added space, e.g. (48-30)/2 = 9; for the height, (48-60)/2
            // rounds to -6, which is clamped to 0.
            int round = Math.round((minimumPx - placeable.width) / 2.0f);
            linkedHashMap.put(alignmentKey, round >= 0 ? round : 0);
            VerticalAlignmentKey alignmentKey2 = AlignmentLine.VERTICAL;
            int round2 = Math.round((minimumPx - placeable.height) / 2.0f);
            linkedHashMap.put(alignmentKey2, round2 >= 0 ? round2 : 0);
        }
        Map map = this.alignmentLines;
        // When no enforced pass has ever run, the layout gets the shared empty alignment map.
        if (map == null) {
            map = EmptyAlignmentMap.INSTANCE;
        }
        return measureScope.layout(i, i2, map, new OffsetPlaceable(i, placeable, i2));
    }
}
