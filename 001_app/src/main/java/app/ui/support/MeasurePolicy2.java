package app.ui.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines the measuring behavior for a layout.
 */
public interface MeasurePolicy2 {
    /**
     * Called directly for real layout and, through the defaults below, with intrinsic wrappers.
     */
    MeasuredResult measure(LayoutFactory2 scope, List measurables, long constraints);

    public default int maxIntrinsicWidth(LayoutMeasureScope scope, List list,
                                         int height) {
        // Each child is wrapped so measure sees intrinsic sizes instead of real measurements.
        // Child order is kept. Elements must be MeasurableItem or the cast throws. An empty list
        // still calls measure.
        var intrinsicWidth = new ArrayList<>(list.size());
        for (int i = 0, size = list.size();i < size; i++) {
            var measurable = (MeasurableItem) list.get(i);
            var intrinsicSize = new SizeMeasurerWrapper(measurable, IntrinsicBound.Min, IntrinsicDimension.Height, 0);
            intrinsicWidth.add(intrinsicSize);
        }
        // The given size becomes a fixed bound on one axis. The other axis is left at 0.
        var constraints = ConstraintsUtil.createConstraints(height, 0, 13);
        return measure(new IntrinsicScope(scope, scope.getLayoutDirection()), intrinsicWidth, constraints).getHeight();
    }

    public default int minIntrinsicWidth(
            LayoutMeasureScope scope,
            List measurables,
            int height
    ) {
        // Same wrapping as above but with the Max bound, so the children report their largest
        // intrinsic size.
        var intrinsicWidth = new ArrayList<>(measurables.size());
        for (int i = 0, size = measurables.size(); i < size; i++) {
            var measurable = (MeasurableItem) measurables.get(i);
            var intrinsicSize = new SizeMeasurerWrapper(measurable, IntrinsicBound.Max, IntrinsicDimension.Height, 0);
            intrinsicWidth.add(intrinsicSize);
        }
        var constraints = ConstraintsUtil.createConstraints(height, 0, 13);
        return measure(new IntrinsicScope(scope, scope.getLayoutDirection()), intrinsicWidth, constraints).getHeight();
    }

    public default int maxIntrinsicHeight(
            LayoutMeasureScope scope,
            List measurables,
            int width
    ) {
        // Width-based variant: the given width feeds the constraints, and the result is read from
        // the other axis.
        var intrinsicWidth = new ArrayList<>(measurables.size());
        for (int i = 0, size = measurables.size(); i < size; i++) {
            var measurable = (MeasurableItem) measurables.get(i);
            var intrinsicSize = new SizeMeasurerWrapper(measurable, IntrinsicBound.Max, IntrinsicDimension.Width, 0);
            intrinsicWidth.add(intrinsicSize);
        }
        // Same constraint builder with the arguments in the other order.
        var constraints = ConstraintsUtil.createConstraints(0, width, 7);
        return measure(new IntrinsicScope(scope, scope.getLayoutDirection()), intrinsicWidth, constraints).getWidth();
    }

    public default int minIntrinsicHeight(
            LayoutMeasureScope scope,
            List measurables,
            int width
    ) {
        // Min bound with the width axis, mirroring maxIntrinsicHeight.
        var intrinsicWidth = new ArrayList<>(measurables.size());
        for (int i = 0, size = measurables.size(); i < size; i++) {
            var measurable = (MeasurableItem) measurables.get(i);
            var intrinsicSize = new SizeMeasurerWrapper(measurable, IntrinsicBound.Min, IntrinsicDimension.Width, 0);
            intrinsicWidth.add(intrinsicSize);
        }
        var constraints = ConstraintsUtil.createConstraints(0, width, 7);
        return measure(new IntrinsicScope(scope, scope.getLayoutDirection()), intrinsicWidth, constraints).getWidth();
    }
}
