/*
 * Places each measured child of a row or column layout. The main-axis coordinate comes from the
 * precomputed mainAxisPositions array. The cross-axis coordinate comes from the child's own
 * crossAxisAlignment when its parent data has one, and otherwise from the measure policy's
 * arranger. All captured values are fixed at construction, each placement uses placeNoAnimation,
 * and the lambda returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class PlacementLambda3 extends LambdaBase implements Function1 {

    final int[] mainAxisPositions;
    final int beforeCrossAxisAlignmentLine;
    final int crossAxisLayoutSize;
    final RowColumnMeasurePolicy measureHelper;
    final MeasuredPlaceable[] placeables;

    public PlacementLambda3(MeasuredPlaceable[] placeables, RowColumnMeasurePolicy measureHelper, int crossAxisLayoutSize, int beforeCrossAxisAlignmentLine, int[] mainAxisPositions) {
        super(1);
        this.placeables = placeables;
        this.measureHelper = measureHelper;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.beforeCrossAxisAlignmentLine = beforeCrossAxisAlignmentLine;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase placementScope = (PlaceableBase) obj;
        MeasuredPlaceable[] placeables2 = this.placeables;
        RowColumnMeasurePolicy measureHelper2 = this.measureHelper;
        int crossAxisLayoutSize2 = this.crossAxisLayoutSize;
        int beforeCrossAxisAlignmentLine2 = this.beforeCrossAxisAlignmentLine;
        int[] mainAxisPositions2 = this.mainAxisPositions;
        // cursor and index advance together, so child i gets mainAxisPositions[i]; the array needs
        // at least as many entries as there are placeables.
        int cursor = 0;
        int index = 0;
        int length = placeables2.length;
        while (cursor < length) {
            int nextIndex = index + 1;
            MeasuredPlaceable placeable = placeables2[cursor];
            // A null slot in placeables throws here instead of being skipped.
            Intrinsics.checkNotNull(placeable);
            Object parentData = placeable.getParentData();
            // Parent data that is null or of any other type falls back to the arranger below.
            RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            UiHelpers crossAxisAlignment = rowColumnParentData != null ? rowColumnParentData.crossAxisAlignment : null;
            // Both paths receive the free cross-axis space, crossAxisLayoutSize minus
            // placeable.width; for example, a layout of 100 and a child width of 40 leave 60 to
            // distribute. The alignment path always passes LayoutDirection.Ltr and forwards
            // beforeCrossAxisAlignmentLine.
            int crossAxisPosition = crossAxisAlignment != null ? crossAxisAlignment.measureItem(crossAxisLayoutSize2 - placeable.width, LayoutDirection.Ltr, placeable, beforeCrossAxisAlignmentLine2) : measureHelper2.arranger.arrange(0, crossAxisLayoutSize2 - placeable.width);
            PlaceableBase.placeNoAnimation(placementScope, placeable, mainAxisPositions2[index], crossAxisPosition);
            cursor++;
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }


}
