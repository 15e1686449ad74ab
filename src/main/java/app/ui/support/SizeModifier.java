/*
 * Layout modifier that fixes the child's width and height from optional states scaled by density.
 * A dimension with no state or an unset value keeps the incoming constraints. It measures the
 * child under the new constraints and reports the child's measured size.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class SizeModifier extends LeaseBase implements LayoutModifier {
    public float density;
    public State heightState;
    public State widthState;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long j) {
        int i;
        int i2;
        // Integer.MAX_VALUE marks a dimension without a fixed size.
        State width = this.widthState;
        if (width != null && ((Number) width.getValue()).intValue() != Integer.MAX_VALUE) {
            // The value is scaled and rounded: a width of 48 with density 2.5 becomes 120 pixels.
            i = Math.round(((Number) width.getValue()).floatValue() * this.density);
        } else {
            i = Integer.MAX_VALUE;
        }
        State height = this.heightState;
        if (height != null && ((Number) height.getValue()).intValue() != Integer.MAX_VALUE) {
            i2 = Math.round(((Number) height.getValue()).floatValue() * this.density);
        } else {
            i2 = Integer.MAX_VALUE;
        }
        int i3 = i;
        // A fixed size becomes both the min and the max of its axis, while an unset axis keeps the
        // incoming max and min.
        int i4 = i3 != Integer.MAX_VALUE ? i3 : UnitConverter.getMaxWidth(j);
        int i5 = i2;
        if (i5 == Integer.MAX_VALUE) {
            i5 = UnitConverter.getMaxHeight(j);
        }
        int i6 = i;
        if (i == Integer.MAX_VALUE) {
            i6 = UnitConverter.getMinWidth(j);
        }
        int i7 = i2;
        if (i2 == Integer.MAX_VALUE) {
            i7 = UnitConverter.getMinHeight(j);
        }
        // Passes the width's max and min, then the height's max and min, in that order.
        IntSize placeable = measurable.findViewHolder(ConstraintsUtils.createConstraints(i4, i6, i5, i7));
        Alignment2 alignment = Alignment2.INSTANCE;
        PlacementLambda2 placement = new PlacementLambda2(placeable);
        // The layout takes the child's measured size, not the computed bounds.
        return scope.createLayoutDefault(placeable.width, placeable.height, alignment, placement);
    }
}
