/*
 * Measures and places a column of children and answers intrinsic-size queries about it. measure
 * unpacks the constraint bounds from its packed long, turns verticalArrangement's default scale
 * into a pixel gap and hands everything to MeasureHelper. measureColumn then wraps the measured
 * placeables in a ColumnMeasureBlock for measureScope.layout, and placeChildren lets
 * verticalArrangement fill the position array. The intrinsic methods share one scheme: weightless
 * children count at their own size, children with positive weight split the leftover space in
 * proportion to their weight, and negative weights are left out of the result.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.IntrinsicsPolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

import app.ui.support.iv6;
import app.ui.support.mb0;
import app.ui.support.ws6;

public final class ColumnMeasurePolicy implements MeasurePolicy2, IntrinsicsPolicy {
    /**
     * Gives the gap between children through getDefaultScale and positions them through
     * placeItems.
     */
    public final PlacementCallback verticalArrangement;
    /**
     * Checked by equals, while only its bias enters hashCode.
     */
    public final mb0 horizontalAlignment;

    public ColumnMeasurePolicy(PlacementCallback verticalArrangement, mb0 horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final int computeConstraints(int i, int i2, boolean z, int i3) {
        // Both builders get the same four arguments in the same order, and z alone chooses which
        // builder runs.
        return z ? ConstraintsFactory.create(0, i3, i, i2) : ConstraintsUtils.createConstraints(0, i3, i, i2);
    }

    @Override
    public final void placeChildren(int i, int[] sizes, int[] outPositions, MeasureScope density) {
        // Delegates entirely to verticalArrangement and adds no offset of its own.
        this.verticalArrangement.placeItems(density, i, sizes, outPositions);
    }

    @Override
    public final int getPlaceableHeight(ws6 placeable) {
        return placeable.height;
    }

    @Override
    public final int getPlaceableWidth(ws6 placeable) {
        return placeable.width;
    }

    @Override
    public final MeasureResult measureColumn(ws6[] placeables, final MeasureScope measureScope, final int i, final int[] positions, final int i2, final int i3, final int[] otherPositions, final int i4, final int i5, final int i6) {
        // The block keeps the placeables, this policy, i3, i, the scope and positions for
        // placement. The layout is sized from i3 and i2 and given EmptyAlignmentMap.EMPTY.
        ColumnMeasureBlock columnMeasureBlock = new ColumnMeasureBlock(placeables, this, i3, i, measureScope, positions);
        EmptyAlignmentMap emptyAlignmentMap = EmptyAlignmentMap.EMPTY;
        return measureScope.layout(i3, i2, emptyAlignmentMap, columnMeasureBlock);
    }

    /**
     * Works in two passes. The first grants each weightless child its OooO0OO(Integer.MAX_VALUE)
     * size out of i and sums the positive weights. The second shares the remainder among the
     * weighted children. The result is the largest OooOoO0 answer from any child, or 0 when there
     * are no children.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicScope measureScope, List measurables, int i) {
        int roundToPx = measureScope.roundToPx(this.verticalArrangement.getDefaultScale());
        int i2 = 0;
        if (measurables.isEmpty()) {
            return 0;
        }
        // n children need n - 1 gaps, and their total is capped at i, so the space already used
        // starts at no more than i.
        int min = Math.min((measurables.size() - 1) * roundToPx, i);
        int size = measurables.size();
        int i3 = 0;
        float f = 0.0f;
        for (int i4 = 0; i4 < size; i4++) {
            Measurable measurable = (Measurable) measurables.get(i4);
            float weight = iv6.getWeight(iv6.getParentData(measurable));
            if (weight == 0.0f) {
                // When i is unbounded, a weightless child may take everything it asks for;
                // otherwise it gets only what the gaps and earlier children left.
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                int min2 = Math.min(measurable.OooO0OO(Integer.MAX_VALUE), remaining);
                min += min2;
                // The child's OooOoO0 answer for the extent it was granted is kept if it is the
                // largest so far.
                i3 = Math.max(i3, measurable.OooOoO0(min2));
            } else if (weight > 0.0f) {
                f += weight;
            }
        }
        // space available per unit of weight
        int weightUnitSpace;
        if (f == 0.0f) {
            // With no positive weights, the second pass queries nobody, so the unit is never used.
            weightUnitSpace = 0;
        } else if (i == Integer.MAX_VALUE) {
            // An unbounded extent is handed on as Integer.MAX_VALUE rather than divided among the
            // weights.
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Example: i = 100, a 10 px gap, a weightless child reporting 30, and weights 1 and 3.
            // Gaps use 20 and the child uses 30, which leaves 50 for 4 units, so the unit is
            // round(12.5) = 13 and the weighted children are asked with 13 and 39. A negative
            // leftover clamps to 0.
            weightUnitSpace = Math.round(Math.max(i - min, 0) / f);
        }
        int size2 = measurables.size();
        for (; i2 < size2; i2++) {
            Measurable measurable2 = (Measurable) measurables.get(i2);
            float weight = iv6.getWeight(iv6.getParentData(measurable2));
            if (weight > 0.0f) {
                i3 = Math.max(i3, measurable2.OooOoO0(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return i3;
    }

    /**
     * Same two passes as the method above, except each child is queried with OooOOo instead of
     * OooOoO0.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope measureScope, List measurables, int i) {
        int roundToPx = measureScope.roundToPx(this.verticalArrangement.getDefaultScale());
        int i2 = 0;
        if (measurables.isEmpty()) {
            return 0;
        }
        int min = Math.min((measurables.size() - 1) * roundToPx, i);
        int size = measurables.size();
        int i3 = 0;
        float f = 0.0f;
        for (int i4 = 0; i4 < size; i4++) {
            Measurable measurable = (Measurable) measurables.get(i4);
            float weight = iv6.getWeight(iv6.getParentData(measurable));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                int min2 = Math.min(measurable.OooO0OO(Integer.MAX_VALUE), remaining);
                min += min2;
                i3 = Math.max(i3, measurable.OooOOo(min2));
            } else if (weight > 0.0f) {
                f += weight;
            }
        }
        // space available per unit of weight
        int weightUnitSpace;
        if (f == 0.0f) {
            weightUnitSpace = 0;
        } else if (i == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(i - min, 0) / f);
        }
        int size2 = measurables.size();
        for (; i2 < size2; i2++) {
            Measurable measurable2 = (Measurable) measurables.get(i2);
            float weight = iv6.getWeight(iv6.getParentData(measurable2));
            if (weight > 0.0f) {
                i3 = Math.max(i3, measurable2.OooOOo(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return i3;
    }

    /**
     * Totals what the column needs along its length: the gaps, every weightless child's
     * Ooooo00(i), and enough room that each weighted child's share is at least its own Ooooo00(i).
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope measureScope, List measurables, int i) {
        int roundToPx = measureScope.roundToPx(this.verticalArrangement.getDefaultScale());
        int i2 = 0;
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int i3 = 0;
        int i4 = 0;
        float f = 0.0f;
        while (i2 < size) {
            Measurable measurable = (Measurable) measurables.get(i2);
            float weight = iv6.getWeight(iv6.getParentData(measurable));
            int offset = measurable.Ooooo00(i);
            if (weight == 0.0f) {
                i3 += offset;
            } else if (weight > 0.0f) {
                f += weight;
                // This is the size a child needs per unit of its weight; the largest over all
                // weighted children sets the unit, so each of them fits.
                i4 = Math.max(i4, Math.round(offset / weight));
            }
            i2++;
        }
        // Example: a gap of 8 and children reporting 40 (weight 0), 30 (weight 1) and 50 (weight
        // 2) give units 30 and 25, so the total is 2*8 + 40 + round(30*3) = 146. Unlike the height
        // methods, the gaps here are not capped by i.
        return ((measurables.size() - 1) * roundToPx) + i3 + Math.round(i4 * f);
    }

    /**
     * The packed long j carries the minimum and maximum of both axes. A fresh ws6 array sized to
     * the children is passed, with start 0 and end size.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long j) {
        return MeasureHelper.measure(this, UnitConverter.getMinWidth(j), UnitConverter.getMaxWidth(j), UnitConverter.getMinHeight(j), UnitConverter.getMaxHeight(j), measureScope.roundToPx(this.verticalArrangement.getDefaultScale()), measureScope, measurables, new ws6[measurables.size()], 0, measurables.size(), null, 0);
    }

    /**
     * Same total as the method above, except each child is queried with OooO0OO(i).
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope measureScope, List measurables, int i) {
        int roundToPx = measureScope.roundToPx(this.verticalArrangement.getDefaultScale());
        int i2 = 0;
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int i3 = 0;
        int i4 = 0;
        float f = 0.0f;
        while (i2 < size) {
            Measurable measurable = (Measurable) measurables.get(i2);
            float weight = iv6.getWeight(iv6.getParentData(measurable));
            int position = measurable.OooO0OO(i);
            if (weight == 0.0f) {
                i3 += position;
            } else if (weight > 0.0f) {
                f += weight;
                i4 = Math.max(i4, Math.round(position / weight));
            }
            i2++;
        }
        return ((measurables.size() - 1) * roundToPx) + i3 + Math.round(i4 * f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) obj;
        return Intrinsics.areEqual(this.verticalArrangement, columnMeasurePolicy.verticalArrangement) && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    public final int hashCode() {
        // Multiplies the arrangement's hash by 31 and adds the hash of the alignment's bias.
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
