/*
 * Places the items of one line of a row or column layout. Invoked with a placement scope, it walks
 * the placeables from startIndex up to endIndex. For each item it computes the cross-axis position
 * from its alignment plus the line's offset, then places it at its precomputed main-axis position
 * without animation. All inputs are captured at construction.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class LinePlacementLambda extends LambdaBase implements Function1 {
    final int[] crossAxisOffset;
    final int currentLineIndex;
    final int startIndex;
    final int endIndex;
    final IntSize[] placeables;
    final RowColumnMeasurePolicy policy;
    final int crossAxisLayoutSize;
    final LayoutDirection layoutDirection;
    final int beforeCrossAxisAlignmentLine;
    final int[] mainAxisPositions;

    public LinePlacementLambda(int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex, IntSize[] placeables, RowColumnMeasurePolicy policy, int crossAxisLayoutSize, LayoutDirection layoutDirection, int beforeCrossAxisAlignmentLine, int[] mainAxisPositions) {
        super(1);
        this.crossAxisOffset = crossAxisOffset;
        this.currentLineIndex = currentLineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.layoutDirection = layoutDirection;
        this.beforeCrossAxisAlignmentLine = beforeCrossAxisAlignmentLine;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object o) {
        final RowScopeKt scope = (RowScopeKt) o;
        int[] offsets = this.crossAxisOffset;
        int baseOffset = offsets != null ? offsets[this.currentLineIndex] : 0;
        for (int index = this.startIndex; index < this.endIndex; ++index) {
            IntSize placeable = this.placeables[index];
            Intrinsics.checkNotNull(placeable);
            RowColumnMeasurePolicy measurePolicy = this.policy;
            int size = this.crossAxisLayoutSize;
            LayoutDirection direction = this.layoutDirection;
            int alignmentLine = this.beforeCrossAxisAlignmentLine;
            measurePolicy.getClass();
            Object parentData = placeable.getParentData();
            RowColumnParentData data;
            if (parentData instanceof RowColumnParentData) {
                data = (RowColumnParentData) parentData;
            } else {
                data = null;
            }
            UiHelpers alignment;
            // An item's own cross-axis alignment from its parent data takes precedence; missing
            // parent data or a missing alignment falls back to the policy's default.
            if (data == null || (alignment = data.crossAxisAlignment) == null) {
                alignment = ((MeasureBlock) measurePolicy).crossAxisAlignment;
            }
            // The alignment receives the leftover cross space. For example, an item of cross size
            // 30 in a line of size 100 is aligned within 70, and the line offset is added
            // afterwards.
            int crossPosition = alignment.measureItem(size - placeable.getMeasuredCrossSize(), direction, placeable, alignmentLine) + baseOffset;
            ((MeasureBlock) this.policy).getClass();
            // mainAxisPositions is indexed relative to the line start, so the item at startIndex
            // uses slot 0.
            RowScopeKt.placeNoAnimation(scope, placeable, this.mainAxisPositions[index - this.startIndex], crossPosition);
        }
        return Unit.INSTANCE;
    }
}
