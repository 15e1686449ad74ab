/*
 * Children are told apart by layout id ("leadingIcon", "trailingIcon", "label") rather than by
 * position in the list. measure finds and measures each icon first, then measures the label in the
 * width left over, and passes all three placeables with their sizes to IconLabelPlacement for
 * positioning. The intrinsic queries treat the children as one row: widths add up and heights take
 * the tallest child. Only measure requires a label; the intrinsic methods accept any list, an
 * empty one included.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.layout.LayoutIdKt;
import java.util.List;

/* Places an optional leading icon, a label and an optional trailing icon in a row. */
public final class TextFieldMeasurePolicy implements MeasurePolicy2 {
    /**
     * Returns the largest max intrinsic height of any child for the given width, or 0 for an empty
     * list. Example: children of heights 24, 56 and 24 give 56.
     */
    @Override
    public final int maxIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, final int i) {
        Integer num = null;
        if (!list.isEmpty()) {
            Integer stack = (Integer) ((Measurable) list.get(0)).maxIntrinsicHeight(i);
            // Index 0 already seeded the running maximum, so the scan starts at 1. With a single
            // child, lastIndex is 0 and the loop is skipped.
            int lastIndex = Collections2.lastIndex(list);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer stack2 = (Integer) ((Measurable) list.get(index)).maxIntrinsicHeight(i);
                    if (stack2.compareTo((Integer) stack) > 0) {
                        stack = stack2;
                    }
                    if (index == lastIndex) {
                        // The loop ends after the last index is compared, so every child is
                        // checked exactly once.
                        break;
                    }
                    index++;
                }
            }
            num = stack;
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Works like maxIntrinsicHeight but with min intrinsic heights. The tallest child wins because
     * the children sit side by side rather than stacked.
     */
    @Override
    public final int minIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, final int i) {
        Integer num = null;
        if (!list.isEmpty()) {
            Integer stack = (Integer) ((Measurable) list.get(0)).minIntrinsicHeight(i);
            int lastIndex = Collections2.lastIndex(list);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer stack2 = (Integer) ((Measurable) list.get(index)).minIntrinsicHeight(i);
                    if (stack2.compareTo((Integer) stack) > 0) {
                        stack = stack2;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            num = stack;
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Sums every child's max intrinsic width, whatever its layout id. Example: 24 + 100 + 24 gives
     * 148, and an empty list gives 0.
     */
    @Override
    public final int maxIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, final int i) {
        int i2 = 0;
        for (int i3 = 0; i3 < list.size(); i3++) {
            i2 += ((Measurable) list.get(i3)).maxIntrinsicWidth(i);
        }
        return i2;
    }

    /**
     * Min intrinsic widths are summed the same way, so the result counts the icons as well as the
     * label.
     */
    @Override
    public final int minIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, final int i) {
        int i2 = 0;
        for (int i3 = 0; i3 < list.size(); i3++) {
            i2 += ((Measurable) list.get(i3)).minIntrinsicWidth(i);
        }
        return i2;
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final List list, final long j) {
        Object next = null;
        int count = list.size();
        // The first child tagged leadingIcon is used. Any later child with the same id is not
        // measured here.
        for (int k = 0; k < count; k++) {
            Object candidate = list.get(k);
            if (Intrinsics.areEqual(LayoutIdKt.getLayoutId((Measurable) candidate), "leadingIcon")) {
                next = candidate;
                break;
            }
        }
        Measurable measurable = (Measurable) next;
        Placeable leadingPlaceable = measurable == null ? null : measurable.measure(UnitConverter.copy(j, 0, 0, 0, 0, 10));
        // A missing leading icon counts as 0 wide and 0 tall, so the label gets the whole width.
        final int i = leadingPlaceable == null ? 0 : leadingPlaceable.getWidth();
        final int i2 = leadingPlaceable == null ? 0 : leadingPlaceable.getHeight();
        Object next2 = null;
        int count2 = list.size();
        // Uses the same first-match rule as the leading scan, with the id trailingIcon.
        for (int k = 0; k < count2; k++) {
            Object candidate = list.get(k);
            if (Intrinsics.areEqual(LayoutIdKt.getLayoutId((Measurable) candidate), "trailingIcon")) {
                next2 = candidate;
                break;
            }
        }
        Measurable measurable2 = (Measurable) next2;
        Placeable trailingPlaceable = measurable2 == null ? null : measurable2.measure(UnitConverter.copy(j, 0, 0, 0, 0, 10));
        // A missing trailing icon likewise counts as zero size.
        final int i3 = trailingPlaceable == null ? 0 : trailingPlaceable.getWidth();
        final int i4 = trailingPlaceable == null ? 0 : trailingPlaceable.getHeight();
        int size = list.size();
        // The first child tagged label is measured and the method returns at once, so a later
        // label is never measured.
        for (int i5 = 0; i5 < size; i5++) {
            Measurable measurable3 = (Measurable) list.get(i5);
            if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(measurable3), "label")) {
                // The label's constraints are shrunk by both icon widths so it only takes the
                // space left between them.
                Placeable labelPlaceable = measurable3.measure(ConstraintsUtils.offsetConstraints(-(i + i3), 0, j, 2));
                // Example: icons 24 and 24 wide with a label 100 wide give a total width of 148.
                final int i7 = labelPlaceable.getWidth() + i + i3;
                // Height is the tallest of the three parts. A missing icon adds 0.
                int max = Math.max(i2, Math.max(labelPlaceable.getHeight(), i4));
                // IconLabelPlacement receives each placeable, the leading width and height, the
                // trailing height and the row height it needs to position the parts.
                IconLabelPlacement placement = new IconLabelPlacement(leadingPlaceable, i2, max, labelPlaceable, i, trailingPlaceable, i4);
                // The reported layout is the label width plus both icon widths, by the tallest
                // part's height.
                return measureScope.layout(i7, max, EmptyMapping.INSTANCE, placement);
            }
        }
        // Reached only when no child is tagged label. Unlike the icons, the label is required.
        throw ExceptionFactory.noSuchElement("Collection contains no element matching the predicate.");
    }
}
