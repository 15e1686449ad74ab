/*
 * Measure policies for Compose layouts, all in one class where the int kind picks the behavior in
 * a switch inside measure. Most kinds measure each child with the incoming constraints. They then
 * size the layout from child extents or from the min or max constraints, and hand placement to a
 * separate block built from the measured placeables. Some kinds find children by layout id (badge
 * and anchor; text, action and dismissAction) and throw through ExceptionFactory.noSuchElement
 * when a required one is absent. The flow kind wraps children into rows through placeFlowLine,
 * which shares the row accumulators with measure through IndexCounter holders.
 */
package app.ui.support;


import androidx.compose.ui.layout.AlignmentLine;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.LayoutIdKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The named constants cover kinds 0 to 9. The public constructor also accepts 10, which selects
 * the flow layout, and any other value, which falls to the default text-with-actions layout.
 */
public final class LayoutPolicy implements MeasurePolicy2 {
    public static final LayoutPolicy COLUMN = new LayoutPolicy(0);
    public static final LayoutPolicy BOX = new LayoutPolicy(1);
    public static final LayoutPolicy ROW = new LayoutPolicy(2);
    public static final LayoutPolicy SPACER = new LayoutPolicy(3);
    public static final LayoutPolicy BADGE = new LayoutPolicy(4);
    public static final LayoutPolicy ICON = new LayoutPolicy(5);
    public static final LayoutPolicy LABEL = new LayoutPolicy(6);
    public static final LayoutPolicy TEXT_FIELD = new LayoutPolicy(7);
    public static final LayoutPolicy WRAP = new LayoutPolicy(8);
    public static final LayoutPolicy CENTER = new LayoutPolicy(9);
    public final int kind;

    public LayoutPolicy(int kind) {
        this.kind = kind;
    }

    // Closes the current row of a flow layout and records its height and offset
    public static final void placeFlowLine(ArrayList lines, IndexCounter totalHeight, MeasureScope measureScope, ArrayList currentLine, ArrayList lineHeights, IndexCounter currentLineHeight, ArrayList lineOffsets, IndexCounter maxLineWidth, IndexCounter currentLineWidth) {
        float lineSpacing = Spacing.lineSpacing;
        // Line spacing is added before every row except the first, so the offset recorded below is
        // the top of this row. With rows 30 and 20 high and 8 px spacing, the offsets are 0 and 38
        // and the total height ends at 58.
        if (!lines.isEmpty()) {
            totalHeight.element = measureScope.roundToPx(lineSpacing) + totalHeight.element;
        }
        // Each closed line is appended, so lines holds rows in measurement order, as heights and
        // offsets do.
        lines.add(CollectionUtils2.toList(currentLine));
        // Heights and offsets are appended in the same order as lines, so one index addresses the
        // same row in all three lists.
        lineHeights.add(Integer.valueOf(currentLineHeight.element));
        lineOffsets.add(Integer.valueOf(totalHeight.element));
        totalHeight.element += currentLineHeight.element;
        // Width of the widest row closed so far; the caller uses it for the layout width.
        maxLineWidth.element = Math.max(maxLineWidth.element, currentLineWidth.element);
        // Resetting the accumulators lets the caller start the next row right after this call. A
        // caller must pass the same IndexCounter objects it keeps adding to.
        currentLine.clear();
        currentLineWidth.element = 0;
        currentLineHeight.element = 0;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        // Only the badge kind reports alignment lines; every other kind passes this empty map.
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        switch (this.kind) {
            case 0: {
                int size = list.size();
                ArrayList placeables = new ArrayList<>(size);
                int count = list.size();
                int maxWidth = 0;
                int maxHeight = 0;
                for (int i = 0; i < count; i++) {
                    Placeable placeable = ((Measurable) list.get(i)).measure(constraints);
                    // Width and height are maxima taken independently, so they can come from
                    // different children.
                    maxWidth = Math.max(maxWidth, placeable.getWidth());
                    maxHeight = Math.max(maxHeight, placeable.getHeight());
                    placeables.add(placeable);
                }
                // With no children the loop leaves 0 by 0, so the minimum constraints are used
                // instead. Kind 8 below has no such fallback and stays 0 by 0.
                if (list.isEmpty()) {
                    maxWidth = UnitConverter.getMinWidth(constraints);
                    maxHeight = UnitConverter.getMinHeight(constraints);
                }
                return measureScope.layout(maxWidth, maxHeight, emptyMap, new PlaceablesMapLambda(placeables));
            }
            case 1: {
                int size = list.size();
                MeasureResult result;
                // Zero children give a 0 by 0 layout with IdentityFunctions.emptyPlacement. One
                // child gives exactly that child's size. Two or more give the largest width and
                // the largest height.
                if (size != 0) {
                    if (size != 1) {
                        int capacity = list.size();
                        ArrayList placeables = new ArrayList<>(capacity);
                        int count = list.size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        for (int i = 0; i < count; i++) {
                            Placeable placeable = ((Measurable) list.get(i)).measure(constraints);
                            maxWidth = Math.max(maxWidth, placeable.getWidth());
                            maxHeight = Math.max(maxHeight, placeable.getHeight());
                            placeables.add(placeable);
                        }
                        result = measureScope.layout(maxWidth, maxHeight, emptyMap, new PlaceablesStackLambda(placeables));
                    } else {
                        Placeable placeable = ((Measurable) list.get(0)).measure(constraints);
                        result = measureScope.layout(placeable.getWidth(), placeable.getHeight(), emptyMap, new SinglePlaceableLambda(placeable));
                    }
                } else {
                    result = measureScope.layout(0, 0, emptyMap, IdentityFunctions.emptyPlacement);
                }
                return result;
            }
            case 2: {
                int size = list.size();
                ArrayList placeables = new ArrayList<>(size);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    placeables.add(((Measurable) list.get(i)).measure(constraints));
                }
                // The size is the maximum constraints whatever the children measure, so child
                // sizes never change it.
                return measureScope.layout(UnitConverter.getMaxWidth(constraints), UnitConverter.getMaxHeight(constraints), emptyMap, new PlaceablesListLambda(placeables));
            }
            case 3:
                // Kinds 3, 5 and 7 measure no children and take the minimum constraint size. They
                // differ only in the placement block passed.
                return measureScope.layout(UnitConverter.getMinWidth(constraints), UnitConverter.getMinHeight(constraints), emptyMap, new PlacementLambda(6));
            case 4: {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Measurable badgeMeasurable = (Measurable) list.get(i);
                    // The first child with layout id "badge" is measured before any "anchor" is
                    // searched for. A missing anchor therefore throws with the badge already
                    // measured, and a missing badge throws once the outer loop ends.
                    if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(badgeMeasurable), "badge")) {
                        Placeable badgePlaceable = badgeMeasurable.measure(UnitConverter.copy(constraints, 0, 0, 0, 0, 11));
                        int count = list.size();
                        for (int k = 0; k < count; k++) {
                            Measurable anchorMeasurable = (Measurable) list.get(k);
                            if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(anchorMeasurable), "anchor")) {
                                Pair2[] alignmentLines = new Pair2[2];
                                // The anchor gets the incoming constraints and alone sets the
                                // layout size; the badge never enlarges it.
                                Placeable anchorPlaceable = anchorMeasurable.measure(constraints);
                                AlignmentLine firstLine = Defaults19.startSpec;
                                int firstPosition = anchorPlaceable.get(firstLine);
                                AlignmentLine lastLine = Defaults19.endSpec;
                                int lastPosition = anchorPlaceable.get(lastLine);
                                int width = anchorPlaceable.getWidth();
                                int height = anchorPlaceable.getHeight();
                                // The anchor's positions on both alignment lines become this
                                // layout's own, so a parent aligning by these lines aligns to the
                                // anchor.
                                alignmentLines[0] = new Pair2(firstLine, Integer.valueOf(firstPosition));
                                alignmentLines[1] = new Pair2(lastLine, Integer.valueOf(lastPosition));
                                return measureScope.layout(width, height, ListFactory.mapOf(alignmentLines), new UiLambda(badgePlaceable, measureScope, 5, anchorPlaceable));
                            }
                        }
                        throw ExceptionFactory.noSuchElement("Collection contains no element matching the predicate.");
                    }
                }
                throw ExceptionFactory.noSuchElement("Collection contains no element matching the predicate.");
            }
            case 5:
                return measureScope.layout(UnitConverter.getMinWidth(constraints), UnitConverter.getMinHeight(constraints), emptyMap, LambdaSwitch.minSizePlacement);
            case 6:
                // Kind 6 takes the maximum constraint size and measures no children.
                return measureScope.layout(UnitConverter.getMaxWidth(constraints), UnitConverter.getMaxHeight(constraints), emptyMap, LambdaSwitch.maxSizePlacement);
            case 7:
                return measureScope.layout(UnitConverter.getMinWidth(constraints), UnitConverter.getMinHeight(constraints), emptyMap, PlacementBlocks.minSizePlacement);
            case 8: {
                int size = list.size();
                ArrayList placeables = new ArrayList<>(size);
                int count = list.size();
                int maxWidth = 0;
                int maxHeight = 0;
                for (int i = 0; i < count; i++) {
                    Placeable placeable = ((Measurable) list.get(i)).measure(constraints);
                    maxWidth = Math.max(maxWidth, placeable.getWidth());
                    maxHeight = Math.max(maxHeight, placeable.getHeight());
                    placeables.add(placeable);
                }
                return measureScope.layout(maxWidth, maxHeight, emptyMap, new PlaceablesBoxLambda(placeables));
            }
            case 9:
                // Each bounded axis is filled, and an unbounded axis collapses to 0.
                return measureScope.layout(UnitConverter.hasBoundedWidth(constraints) ? UnitConverter.getMaxWidth(constraints) : 0, UnitConverter.hasBoundedHeight(constraints) ? UnitConverter.getMaxHeight(constraints) : 0, emptyMap, ContextFunctions.boundedPlacement);
            case 10: {
                // Flow layout: children wrap onto a new row when the row is full
                ArrayList lines = new ArrayList<>();
                ArrayList lineHeights = new ArrayList<>();
                ArrayList lineOffsets = new ArrayList<>();
                IndexCounter maxLineWidth = new IndexCounter();
                IndexCounter totalHeight = new IndexCounter();
                ArrayList currentLine = new ArrayList<>();
                IndexCounter currentLineWidth = new IndexCounter();
                IndexCounter currentLineHeight = new IndexCounter();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Placeable placeable = ((Measurable) list.get(i)).measure(constraints);
                    float itemSpacing = Spacing.itemSpacing;
                    // A child starts a new row only when the row already holds something and
                    // spacing plus its width would pass the maximum width. A child wider than the
                    // maximum still gets a row of its own. Example: max width 100, spacing 8 px,
                    // widths 40, 40, 30. The first two fit at 88. Then 88 + 8 + 30 = 126 closes
                    // the row, and 30 starts the second.
                    if (!currentLine.isEmpty() && currentLineWidth.element + measureScope.roundToPx(itemSpacing) + placeable.getWidth() > UnitConverter.getMaxWidth(constraints)) {
                        placeFlowLine(lines, totalHeight, measureScope, currentLine, lineHeights, currentLineHeight, lineOffsets, maxLineWidth, currentLineWidth);
                    }
                    if (!currentLine.isEmpty()) {
                        // Spacing is counted only between items, never before the first item of a
                        // row.
                        currentLineWidth.element = measureScope.roundToPx(itemSpacing) + currentLineWidth.element;
                    }
                    currentLine.add(placeable);
                    currentLineWidth.element += placeable.getWidth();
                    currentLineHeight.element = Math.max(currentLineHeight.element, placeable.getHeight());
                }
                // The last open row is closed here. With no children nothing is closed and both
                // totals stay 0.
                if (!currentLine.isEmpty()) {
                    placeFlowLine(lines, totalHeight, measureScope, currentLine, lineHeights, currentLineHeight, lineOffsets, maxLineWidth, currentLineWidth);
                }
                // The minimum constraints act as a floor for the reported width and height.
                int width = Math.max(maxLineWidth.element, UnitConverter.getMinWidth(constraints));
                int height = Math.max(totalHeight.element, UnitConverter.getMinHeight(constraints));
                float spacing = Spacing.defaultSpacing;
                // The placement block receives the rows, their top offsets and the final width.
                return measureScope.layout(width, height, emptyMap, new FlowLayoutLambda(lines, measureScope, width, lineOffsets));
            }
            default: {
                // Text with optional action and dismiss buttons
                int containerWidth = Math.min(UnitConverter.getMaxWidth(constraints), measureScope.roundToPx(Dimensions.containerMaxWidth));
                int size = list.size();
                int actionIndex = 0;
                Object actionItem;
                // This finds the first child with layout id "action". If there is none, actionItem
                // ends null and the action counts as 0 by 0 everywhere below; the dismiss search
                // works the same way.
                while (true) {
                    if (actionIndex >= size) {
                        actionItem = null;
                        break;
                    }
                    actionItem = list.get(actionIndex);
                    if (Intrinsics.areEqual(LayoutIdKt.getLayoutId((Measurable) actionItem), "action")) {
                        break;
                    }
                    actionIndex++;
                }
                Measurable actionMeasurable = (Measurable) actionItem;
                // Action and dismiss are measured before the text because their widths fix the
                // room left for it.
                Placeable actionPlaceable = actionMeasurable != null ? actionMeasurable.measure(constraints) : null;
                int dismissCount = list.size();
                int dismissIndex = 0;
                Object dismissItem;
                while (true) {
                    if (dismissIndex >= dismissCount) {
                        dismissItem = null;
                        break;
                    }
                    dismissItem = list.get(dismissIndex);
                    if (Intrinsics.areEqual(LayoutIdKt.getLayoutId((Measurable) dismissItem), "dismissAction")) {
                        break;
                    }
                    dismissIndex++;
                }
                Measurable dismissMeasurable = (Measurable) dismissItem;
                Placeable dismissPlaceable = dismissMeasurable != null ? dismissMeasurable.measure(constraints) : null;
                int actionWidth = actionPlaceable != null ? actionPlaceable.getWidth() : 0;
                int actionHeight = actionPlaceable != null ? actionPlaceable.getHeight() : 0;
                int dismissWidth = dismissPlaceable != null ? dismissPlaceable.getWidth() : 0;
                int dismissHeight = dismissPlaceable != null ? dismissPlaceable.getHeight() : 0;
                // Text room is the container width minus the action and dismiss widths, minus
                // Dimensions.textEndSpacing only when there is no dismiss button. Example:
                // container 600, action 120, no dismiss and 16 px end spacing give 464. With a 48
                // px dismiss it is 600 - 120 - 48 = 432.
                int textMaxWidth = containerWidth - actionWidth - dismissWidth - (dismissWidth == 0 ? measureScope.roundToPx(Dimensions.textEndSpacing) : 0);
                // When the room left is below the minimum width, the minimum wins, so textWidth
                // never goes under it.
                int textWidth = UnitConverter.getMinWidth(constraints);
                if (textMaxWidth >= textWidth) {
                    textWidth = textMaxWidth;
                }
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    Measurable measurable = (Measurable) list.get(i);
                    // A "text" child is required. Without one the method throws after the action
                    // and dismiss have already been measured.
                    if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(measurable), "text")) {
                        Placeable textPlaceable = measurable.measure(UnitConverter.copy(constraints, 0, textWidth, 0, 0, 9));
                        AlignmentLine firstLine = Defaults19.startSpec;
                        int firstBaseline = textPlaceable.get(firstLine);
                        int lastBaseline = textPlaceable.get(Defaults19.endSpec);
                        // Dismiss sits against the right edge of the container, and the action
                        // directly to its left.
                        int dismissX = containerWidth - dismissWidth;
                        int actionX = dismissX - actionWidth;
                        int containerHeight;
                        int textY;
                        int actionY;
                        // The text counts as one line when both baselines match or either is
                        // Integer.MIN_VALUE, which Compose returns for an alignment line a
                        // placeable does not provide.
                        if (firstBaseline == lastBaseline || firstBaseline == Integer.MIN_VALUE || lastBaseline == Integer.MIN_VALUE) {
                            // Single line: center everything vertically
                            containerHeight = Math.max(measureScope.roundToPx(ButtonTokens2.minTouchTarget), Math.max(actionHeight, dismissHeight));
                            // This height ignores the text's own height: it is the larger of
                            // ButtonTokens2.minTouchTarget and both button heights, and the text
                            // is then centered in it.
                            textY = (containerHeight - textPlaceable.getHeight()) / 2;
                            if (actionPlaceable != null) {
                                int actionBaseline = actionPlaceable.get(firstLine);
                                if (actionBaseline != Integer.MIN_VALUE) {
                                    // This lines up the action's baseline with the text's.
                                    // Example: height 48 and text 20 high give textY 14. With text
                                    // baseline 15 and action baseline 18, actionY is 15 + 14 - 18
                                    // = 11.
                                    actionY = firstBaseline + textY - actionBaseline;
                                } else {
                                    // An action that lacks this alignment line is placed at the
                                    // top.
                                    actionY = 0;
                                }
                            } else {
                                actionY = 0;
                            }
                        } else {
                            // Multi-line text is shifted so its first baseline lands at
                            // Dimensions.firstLineOffset. The container grows to fit the shifted
                            // text, but never below ButtonTokens2.maxHeight, and the action is
                            // then centered.
                            textY = measureScope.roundToPx(Dimensions.firstLineOffset) - firstBaseline;
                            containerHeight = Math.max(measureScope.roundToPx(ButtonTokens2.maxHeight), textPlaceable.getHeight() + textY);
                            if (actionPlaceable != null) {
                                actionY = (containerHeight - actionPlaceable.getHeight()) / 2;
                            } else {
                                actionY = 0;
                            }
                        }
                        // The dismiss button is centered vertically in both cases.
                        int dismissY = dismissPlaceable != null ? (containerHeight - dismissPlaceable.getHeight()) / 2 : 0;
                        return measureScope.layout(containerWidth, containerHeight, emptyMap, new PlacementWriter(textPlaceable, textY, dismissPlaceable, dismissX, dismissY, actionPlaceable, actionX, actionY));
                    }
                }
                throw ExceptionFactory.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
    }
}
