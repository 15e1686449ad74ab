/*
 * Measure policy that always takes the full maximum width and height from the incoming
 * constraints. It delegates the placement of children to a MeasurableList built from the
 * measurables and this policy.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasureResult;
import java.util.List;

public final class LayoutMeasurer implements MeasurePolicy2 {

    public final Provider2 layoutBlock;

    public LayoutMeasurer(final Provider2 layoutBlock) {
        super();
        this.layoutBlock = layoutBlock;
    }

    @Override
    public final MeasureResult measure(
        final LayoutFactory2 MeasureScope,
        final List measurables,
        long constraints
    ) {
        int maxWidth = UnitConverter.getMaxWidth(constraints);
        int maxHeight = UnitConverter.getMaxHeight(constraints);
        MeasurableList placement = new MeasurableList(measurables, this);
        return MeasureScope.createLayoutDefault(
            maxWidth, maxHeight, EmptyMapHolder.INSTANCE,
            placement
        );
    }

}
