/*
 * Measure policy for Compose layouts that holds four different behaviours and picks one at each
 * measure call from $r8$classId. firstArg and secondArg are cast to different types in each
 * branch, so the id and the two arguments must match at construction. Branch 1 measures a
 * navigation item: it sizes an icon, its indicator and ripple, and an optional label from a
 * progress value. The other branches set a window's parent direction, stack two children, or place
 * children at rectangles supplied by a provider.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.LayoutIdKt;
import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyDispatcher implements MeasurePolicy2 {
    public final int $r8$classId;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The object types expected for obj and obj2 depend on i. Branch 0 expects a WindowHost and a
     * LayoutDirection, branch 1 a Provider2 and an optional ComposableLambda, branch 2 a
     * StringValue and an Either2, and any other id two Provider2 values.
     */
    public MeasurePolicyDispatcher(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // app.ui.support.MeasurePolicy2
    public final MeasureResult measure(LayoutFactory2 layoutFactory2, List list, long j) {
        ArrayList list2;
        switch (this.$r8$classId) {
            case 0:
                ((WindowHost) this.firstArg).setParentLayoutDirection((LayoutDirection) this.secondArg);
                return layoutFactory2.createLayoutDefault(0, 0, EmptyAlignmentMap.INSTANCE,
                        IdentityFunctions.EMPTY_LAYOUT);
            case 1: {
                // The firstArg provider supplies a progress factor, and a negative value is
                // clamped to 0. A value of 0.5 makes the indicator half the ripple width.
                float floatValue = ((Number) ((Provider2) this.firstArg).invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                // The icon and label are measured with constraints derived from j by
                // UnitConverter.copy. The ripple and indicator are given fixed sizes instead.
                long copyConstraints = UnitConverter.copy(j, 0, 0, 0, 0, 10);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Measurable iconMeasurable = (Measurable) list.get(i);
                    if (Intrinsics.areEqual(
                                LayoutIdKt.getLayoutId(iconMeasurable), "icon")) {
                        SwipeListenerAdapter findViewHolder = iconMeasurable.findViewHolder(copyConstraints);
                        float two = 2;
                        // The ripple is the icon's size plus insets on both sides. For example, an
                        // icon 24 px wide with trackInset * 2 rounding to 16 px gives a ripple
                        // width of 40. At progress 0.5 the indicator width rounds to 20, and the
                        // height is the icon height plus the rounded halfTrackGap * 2.
                        int roundToPx = layoutFactory2.roundToPx(ComposeLayoutKt.trackInset * two) + findViewHolder.width;
                        int roundFloatToInt = ReflectCache.roundFloatToInt(roundToPx * floatValue);
                        int roundToPx2 = layoutFactory2.roundToPx(ComposeLayoutKt.halfTrackGap * two) + findViewHolder.height;
                        int size2 = list.size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            Measurable rippleMeasurable = (Measurable) list.get(i3);
                            if (Intrinsics.areEqual(
                                        LayoutIdKt.getLayoutId(rippleMeasurable), "indicatorRipple")) {
                                // Fixed constraints need a non-negative width and height.
                                if (((roundToPx >= 0 ? 1 : 0) & (roundToPx2 >= 0 ? 1 : 0)) == 0) {
                                    InlineChecks.throwIllegalArgument("width and height must be >= 0");
                                }
                                // The ripple gets fixed constraints of exactly roundToPx by
                                // roundToPx2.
                                SwipeListenerAdapter findViewHolder2 = rippleMeasurable.findViewHolder(
                                        ConstraintsUtils.createConstraints(roundToPx, roundToPx, roundToPx2, roundToPx2));
                                Measurable measurable = null;
                                int size3 = list.size();
                                // The "indicator" child is optional. If none is found,
                                // findViewHolder3 stays null and is passed that way to the
                                // placement.
                                for (int i4 = 0; i4 < size3; i4++) {
                                    Measurable candidate = (Measurable) list.get(i4);
                                    if (Intrinsics.areEqual(
                                                LayoutIdKt.getLayoutId(candidate), "indicator")) {
                                        measurable = candidate;
                                        break;
                                    }
                                }
                                SwipeListenerAdapter findViewHolder3;
                                if (measurable != null) {
                                    // The indicator uses the progress-scaled width and the same
                                    // height as the ripple, so it grows horizontally as the
                                    // progress rises from 0 toward 1.
                                    if (((roundFloatToInt >= 0 ? 1 : 0) & (roundToPx2 >= 0 ? 1 : 0)) == 0) {
                                        InlineChecks.throwIllegalArgument("width and height must be >= 0");
                                    }
                                    findViewHolder3 = measurable.findViewHolder(
                                            ConstraintsUtils.createConstraints(roundFloatToInt, roundFloatToInt, roundToPx2, roundToPx2));
                                } else {
                                    findViewHolder3 = null;
                                }
                                ComposableLambda composableLambda =
                                        (ComposableLambda) this.secondArg;
                                SwipeListenerAdapter findViewHolder4 = null;
                                // A label is required only when secondArg is non-null. In that
                                // case the absence of a "label" child throws.
                                if (composableLambda != null) {
                                    int size4 = list.size();
                                    int i5 = 0;
                                    while (true) {
                                        if (i5 >= size4) {
                                            throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
                                        }
                                        Measurable labelMeasurable = (Measurable) list.get(i5);
                                        if (Intrinsics.areEqual(
                                                    LayoutIdKt.getLayoutId(labelMeasurable), "label")) {
                                            findViewHolder4 = labelMeasurable.findViewHolder(copyConstraints);
                                            break;
                                        }
                                        i5++;
                                    }
                                }
                                EmptyAlignmentMap emptyAlignmentMap = EmptyAlignmentMap.INSTANCE;
                                MeasureResult result;
                                // Without a label, the icon and ripple are centred in a single
                                // row.
                                if (composableLambda == null) {
                                    int width;
                                    // Unbounded maximum width falls back to the icon width plus
                                    // horizontal padding on both sides. Otherwise the item fills
                                    // the maximum width.
                                    if (UnitConverter.getMaxWidth(j) == Integer.MAX_VALUE) {
                                        width = layoutFactory2.roundToPx(ComposeLayoutKt.itemHorizontalPadding) * 2 + findViewHolder.width;
                                    } else {
                                        width = UnitConverter.getMaxWidth(j);
                                    }
                                    int height = ConstraintsUtils.coerceHeight(
                                            layoutFactory2.roundToPx(ComposeLayoutKt.rowVerticalPadding), j);
                                    // Centring uses integer division. For example, a width of 80
                                    // and an icon 24 px wide give an iconX of 28; with an odd
                                    // difference the extra pixel goes to the right.
                                    int iconX = (width - findViewHolder.width) / 2;
                                    int iconY = (height - findViewHolder.height) / 2;
                                    int rippleX = (width - findViewHolder2.width) / 2;
                                    int rippleY = (height - findViewHolder2.height) / 2;
                                    result = layoutFactory2.createLayoutDefault(width, height, emptyAlignmentMap,
                                            new IconPlacement(findViewHolder3, findViewHolder, iconX, iconY, findViewHolder2,
                                                    rippleX, rippleY, width, height));
                                } else {
                                    // With a label present, findViewHolder4 was set by the loop
                                    // above, because that loop either breaks on a match or throws.
                                    Intrinsics.checkNotNull(findViewHolder4);
                                    float iconHeight = findViewHolder.height;
                                    float verticalPadding = ComposeLayoutKt.halfTrackGap;
                                    float iconBottom = layoutFactory2.toPx(verticalPadding) + iconHeight;
                                    float labelGap = ComposeLayoutKt.labelSpacing;
                                    // The content stacks icon, gap, spacing and label. For
                                    // example, icon 24, gap 4, spacing 4 and label 16 give a
                                    // content height of 48.
                                    float contentHeight = layoutFactory2.toPx(labelGap) + iconBottom + findViewHolder4.height;
                                    // Leftover minimum height is split evenly above and below the
                                    // content. In the example, a minimum height of 80 gives (80 -
                                    // 48) / 2 = 16.
                                    float topPadding = (UnitConverter.getMinHeight(j) - contentHeight) / two;
                                    float minTopPadding = layoutFactory2.toPx(verticalPadding);
                                    // The top padding never drops below the gap. If the content
                                    // exceeds the minimum height, the item grows taller instead of
                                    // overlapping its edges.
                                    if (topPadding < minTopPadding) {
                                        topPadding = minTopPadding;
                                    }
                                    // In the example, the total height is 2 * 16 + 48 = 80.
                                    float totalHeight = two * topPadding + contentHeight;
                                    float offset = (1 - floatValue) * (topPadding - topPadding);
                                    float iconEnd = findViewHolder.height + topPadding;
                                    float labelTop = layoutFactory2.toPx(verticalPadding) + iconEnd;
                                    // The label sits below the icon plus the gap and the spacing.
                                    // In the example, labelY = 16 + 24 + 4 + 4 = 48.
                                    float labelY = layoutFactory2.toPx(labelGap) + labelTop;
                                    int width;
                                    if (UnitConverter.getMaxWidth(j) == Integer.MAX_VALUE) {
                                        width = layoutFactory2.roundToPx(ComposeLayoutKt.itemHorizontalPadding) * 2 + findViewHolder.width;
                                    } else {
                                        width = UnitConverter.getMaxWidth(j);
                                    }
                                    int labelX = (width - findViewHolder4.width) / 2;
                                    int iconX = (width - findViewHolder.width) / 2;
                                    int rippleX = (width - findViewHolder2.width) / 2;
                                    // The ripple starts one gap above the icon's top, which gives
                                    // 12 in the example.
                                    float rippleY = topPadding - layoutFactory2.toPx(verticalPadding);
                                    result = layoutFactory2.createLayoutDefault(width, ReflectCache.roundFloatToInt(totalHeight),
                                            emptyAlignmentMap,
                                            new ChipLayoutDrawer(findViewHolder3, floatValue, findViewHolder4, labelX, labelY,
                                                    offset, findViewHolder, iconX, topPadding, findViewHolder2, rippleX, rippleY,
                                                    width, layoutFactory2));
                                }
                                return result;
                            }
                        }
                        // Reached when an icon exists but no child carries the "indicatorRipple"
                        // layout id.
                        throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
                    }
                }
                // Reached when no child carries the "icon" layout id.
                throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
            }
            case 2:
                // Branch 2 needs at least two children. Both are measured with the incoming
                // constraints, and the layout takes the second child's size.
                SwipeListenerAdapter findViewHolder5 =
                        ((Measurable) list.get(0)).findViewHolder(j);
                SwipeListenerAdapter findViewHolder6 =
                        ((Measurable) list.get(1)).findViewHolder(j);
                return layoutFactory2.createLayoutDefault(findViewHolder6.width,
                        findViewHolder6.height,
                        EmptyAlignmentMap.INSTANCE,
                        new PlacementLambda((StringValue) this.firstArg,
                                findViewHolder5,
                                findViewHolder6,
                                (Either2) this.secondArg,
                                6));
            default: {
                // Children are split by whether getItems is a SelfHolder. The non-SelfHolder ones
                // are paired with rectangles by index, and the SelfHolder ones are handed to
                // Dispatcher4.collect.
                ArrayList arrayList = new ArrayList(list.size());
                int size5 = list.size();
                for (int i6 = 0; i6 < size5; i6++) {
                    Object obj6 = list.get(i6);
                    if (!(((Measurable) obj6).getItems() instanceof SelfHolder)) {
                        arrayList.add(obj6);
                    }
                }
                // A null rectangle list yields a null list of positioned children rather than an
                // empty one.
                List rects = (List) ((Provider2) this.secondArg).invoke();
                if (rects != null) {
                    list2 = new ArrayList(rects.size());
                    int size6 = rects.size();
                    for (int i7 = 0; i7 < size6; i7++) {
                        Rect2 rect2 = (Rect2) rects.get(i7);
                        Pair2 pair2;
                        if (rect2 != null) {
                            // Rectangle i pairs with the i-th non-SelfHolder child. A null
                            // rectangle is skipped without shifting the pairing, and a non-null
                            // rectangle past the end of that child list makes get throw.
                            Measurable measurable = (Measurable) arrayList.get(i7);
                            float right = rect2.right;
                            float left = rect2.left;
                            // Width and height are floored and the position is rounded. For
                            // example, a rectangle from left 10.4 to right 50.9 gets width 40 and
                            // x 10.
                            int width = (int) (float) Math.floor(right - left);
                            float bottom = rect2.bottom;
                            float top = rect2.top;
                            SwipeListenerAdapter placeable = measurable.findViewHolder(
                                    ConstraintsUtils.createConstraintsWithDefaults(width, (int) (float) Math.floor(bottom - top), 5));
                            int x = Math.round(left);
                            // x in the high 32 bits, y in the low 32 bits
                            long packedOffset = Math.round(top) & 0xffffffffL | (long) x << 32;
                            IntOffsetValue offsetValue = new IntOffsetValue(packedOffset);
                            pair2 = new Pair2(placeable, offsetValue);
                        } else {
                            pair2 = null;
                        }
                        if (pair2 != null) {
                            list2.add(pair2);
                        }
                    }
                } else {
                    list2 = null;
                }
                ArrayList arrayList2 = new ArrayList(list.size());
                int size7 = list.size();
                for (int i8 = 0; i8 < size7; i8++) {
                    Object obj8 = list.get(i8);
                    if (((Measurable) obj8).getItems() instanceof SelfHolder) {
                        arrayList2.add(obj8);
                    }
                }
                ArrayList collect =
                        Dispatcher4.collect(arrayList2, (Provider2) this.firstArg);
                // This branch always reports the maximum width and height of j as its size.
                int maxWidth = UnitConverter.getMaxWidth(j);
                int maxHeight = UnitConverter.getMaxHeight(j);
                InlinePlacement inlinePlacement = new InlinePlacement(list2, collect);
                return layoutFactory2.createLayoutDefault(maxWidth, maxHeight, EmptyAlignmentMap.INSTANCE, inlinePlacement);
            }
        }
    }
}
