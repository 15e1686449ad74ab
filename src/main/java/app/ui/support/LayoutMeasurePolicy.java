/*
 * Measures a layout whose children arrive as four slot lists: content, end, leading and trailing.
 * The layout always takes the full width and height from the incoming constraints. Leading,
 * content and trailing children are measured with one derived set of constraints. End children are
 * measured only after the largest content value is known, because their constraints depend on it.
 * All placeables go to MeasureLambda, which does the placement.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final ModalSheetController controller;
    public final Provider2 provider;

    public LayoutMeasurePolicy(ModalSheetController modalSheetController, Provider2 provider2) {
        this.controller = modalSheetController;
        this.provider = provider2;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        // The slot list must hold at least four lists in this fixed order. Fewer makes get throw
        // IndexOutOfBoundsException.
        ArrayList slots = (ArrayList) list;
        List content = (List) slots.get(0);
        List end = (List) slots.get(1);
        List leading = (List) slots.get(2);
        List trailing = (List) slots.get(3);
        int width = UnitConverter.getWidth(constraints);
        int height = UnitConverter.getHeight(constraints);
        long childConstraints = UnitConverter.copy(constraints, 0, 0, 0, 0, 10);
        ArrayList leadingPlaceables = new ArrayList(leading.size());
        int leadingCount = leading.size();
        for (int i = 0; i < leadingCount; i++) {
            leadingPlaceables.add(((Measurable) leading.get(i)).findViewHolder(childConstraints));
        }
        ArrayList contentPlaceables = new ArrayList(content.size());
        int contentCount = content.size();
        for (int i = 0; i < contentCount; i++) {
            contentPlaceables.add(((Measurable) content.get(i)).findViewHolder(childConstraints));
        }
        // maxValue stays null when there is no content child, so contentHeight becomes 0.
        // Otherwise the loop keeps the largest value: for 40, 120 and 90 it ends at 120.
        Integer maxValue = null;
        if (!contentPlaceables.isEmpty()) {
            Integer largest = ((IntSize) contentPlaceables.get(0)).value;
            int lastIndex = Collections2.lastIndex(contentPlaceables);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((IntSize) contentPlaceables.get(index)).value;
                    if (((Comparable) candidate).compareTo((Object) largest) > 0) {
                        largest = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            maxValue = largest;
        }
        int contentHeight = maxValue != null ? maxValue : 0;
        // The end slot is given the height left after the content. For example, a height of 800
        // and a content height of 120 pass 680.
        long childConstraints2 = UnitConverter.copy(childConstraints, 0, 0, 0, height - contentHeight, 7);
        ArrayList endPlaceables = new ArrayList(end.size());
        int endCount = end.size();
        for (int i = 0; i < endCount; i++) {
            endPlaceables.add(((Measurable) end.get(i)).findViewHolder(childConstraints2));
        }
        ArrayList trailingPlaceables = new ArrayList(trailing.size());
        int trailingCount = trailing.size();
        for (int i = 0; i < trailingCount; i++) {
            // Trailing children use the first derived constraints, not the reduced ones used for
            // the end slot.
            trailingPlaceables.add(((Measurable) trailing.get(i)).findViewHolder(childConstraints));
        }
        MeasureLambda measureLambda = new MeasureLambda(leadingPlaceables, width, trailingPlaceables, this.controller, this.provider, height, endPlaceables, contentPlaceables, contentHeight);
        return measureScope.createLayoutDefault(width, height, EmptyAlignmentMap.EMPTY, measureLambda);
    }
}
