package app.ui.support;

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.ConstraintsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines the measuring behavior for a layout.
 */
public interface MeasurePolicy2 {
    /**
     * Called directly for real layout and, through the defaults below, with intrinsic wrappers.
     */
    MeasureResult measure(LayoutFactory2 scope, List measurables, long constraints);

    public default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list,
                                         int height) {
        // Each child is wrapped so measure sees intrinsic sizes instead of real measurements.
        // Child order is kept. Elements must be IntrinsicMeasurable or the cast throws. An empty list
        // still calls measure.
        var intrinsicWidth = new ArrayList<>(list.size());
        for (int i = 0, size = list.size();i < size; i++) {
            var measurable = (IntrinsicMeasurable) list.get(i);
            var intrinsicSize = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width);
            intrinsicWidth.add(intrinsicSize);
        }
        // The given size becomes the maximum on one axis; the other axis is unbounded
        // (Integer.MAX_VALUE is Constraints.Infinity).
        var constraints = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, height);
        return measure(new IntrinsicScope(scope, scope.getLayoutDirection()), intrinsicWidth, constraints).getWidth();
    }

    public default int minIntrinsicWidth(
            IntrinsicMeasureScope scope,
            List measurables,
            int height
    ) {
        // Same wrapping as above but with the Min bound, so the children report their smallest
        // intrinsic size.
        var intrinsicWidth = new ArrayList<>(measurables.size());
        for (int i = 0, size = measurables.size(); i < size; i++) {
            var measurable = (IntrinsicMeasurable) measurables.get(i);
            var intrinsicSize = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width);
            intrinsicWidth.add(intrinsicSize);
        }
        var constraints = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, height);
        return measure(new IntrinsicScope(scope, scope.getLayoutDirection()), intrinsicWidth, constraints).getWidth();
    }

    public default int maxIntrinsicHeight(
            IntrinsicMeasureScope scope,
            List measurables,
            int width
    ) {
        // Width-based variant: the given width feeds the constraints, and the result is read from
        // the other axis.
        var intrinsicWidth = new ArrayList<>(measurables.size());
        for (int i = 0, size = measurables.size(); i < size; i++) {
            var measurable = (IntrinsicMeasurable) measurables.get(i);
            var intrinsicSize = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height);
            intrinsicWidth.add(intrinsicSize);
        }
        // Same constraints with the axes swapped.
        var constraints = ConstraintsKt.Constraints(0, width, 0, Integer.MAX_VALUE);
        return measure(new IntrinsicScope(scope, scope.getLayoutDirection()), intrinsicWidth, constraints).getHeight();
    }

    public default int minIntrinsicHeight(
            IntrinsicMeasureScope scope,
            List measurables,
            int width
    ) {
        // Min bound on the height axis, mirroring maxIntrinsicHeight.
        var intrinsicWidth = new ArrayList<>(measurables.size());
        for (int i = 0, size = measurables.size(); i < size; i++) {
            var measurable = (IntrinsicMeasurable) measurables.get(i);
            var intrinsicSize = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height);
            intrinsicWidth.add(intrinsicSize);
        }
        var constraints = ConstraintsKt.Constraints(0, width, 0, Integer.MAX_VALUE);
        return measure(new IntrinsicScope(scope, scope.getLayoutDirection()), intrinsicWidth, constraints).getHeight();
    }
}
