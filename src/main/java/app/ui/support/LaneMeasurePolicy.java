/*
 * Measures every child with the parent's constraints and sizes the layout to the widest and
 * tallest child. It publishes that size to the shared LaneStateHolder state as a packed long. The
 * four intrinsic methods each return the maximum of one per-child call, or 0 for an empty list. A
 * lookahead pass always writes the size and sets hasMeasured. A normal pass writes it only while
 * no lookahead has run, so lookahead sizes win once one has occurred.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.List;

public final class LaneMeasurePolicy implements MeasurePolicy {
    public final LaneStateHolder state;
    /**
     * Set by the first lookahead measure and never cleared here. Once true, normal passes stop
     * writing the size.
     */
    public boolean hasMeasured;

    public LaneMeasurePolicy(LaneStateHolder state) {
        this.state = state;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int size) {
        int max;
        if (list.isEmpty()) {
            max = 0;
        } else {
            Measurable measurable = (Measurable) list.get(0);
            max = measurable.getOffset(size);
            int lastIndex = ListExtensions.lastIndex(list);
            for (int i = 1; i <= lastIndex; ++i) {
                Measurable item = (Measurable) list.get(i);
                int value;
                if ((value = item.getOffset(size)) > max) {
                    max = value;
                }
            }
        }

        return max;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int size) {
        int max;
        if (list.isEmpty()) {
            max = 0;
        } else {
            Measurable measurable = (Measurable) list.get(0);
            max = measurable.toPosition(size);
            int lastIndex = ListExtensions.lastIndex(list);
            for (int i = 1; i <= lastIndex; ++i) {
                Measurable item = (Measurable) list.get(i);
                int value;
                if ((value = item.toPosition(size)) > max) {
                    max = value;
                }
            }
        }

        return max;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int size) {
        int max;
        if (list.isEmpty()) {
            max = 0;
        } else {
            Measurable measurable = (Measurable) list.get(0);
            max = measurable.getItemType(size);
            int lastIndex = ListExtensions.lastIndex(list);
            for (int i = 1; i <= lastIndex; ++i) {
                Measurable item = (Measurable) list.get(i);
                int value;
                if ((value = item.getItemType(size)) > max) {
                    max = value;
                }
            }
        }
        return max;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int size) {
        int max;
        if (list.isEmpty()) {
            max = 0;
        } else {
            Measurable measurable = (Measurable) list.get(0);
            max = measurable.toIndex(size);
            int lastIndex = ListExtensions.lastIndex(list);
            for (int i = 1; i <= lastIndex; ++i) {
                Measurable item = (Measurable) list.get(i);
                int value;
                if ((value = item.toIndex(size)) > max) {
                    max = value;
                }
            }
        }

        return max;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        // Keeps each child's measured result in list order for the placement step.
        List placeables = new ArrayList(list.size());
        int index = 0;
        int maxWidth = 0;
        int maxHeight = 0;

        for (int count = list.size(); index < count; ++index) {
            Measurable measurable = (Measurable) list.get(index);
            // Every child receives the same incoming constraints; a sibling's size never narrows
            // them.
            IntSize placeable = measurable.findViewHolder(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            placeables.add(placeable);
        }

        // The size is packed as width in the high 32 bits and height in the low 32 bits.
        if (scope.isLookingAhead()) {
            // For example, width 200 and height 50 pack to 200 << 32 | 50 = 858993459250. The mask
            // stops a negative height from sign-extending into the width bits.
            hasMeasured = true;
            ((SnapshotStateValue) this.state.state).setValue(new PackedIntOffset(0xffffffffL & maxHeight | (long) maxWidth << 32));
        } else if (!hasMeasured) {
            ((SnapshotStateValue) this.state.state).setValue(new PackedIntOffset(0xffffffffL & maxHeight | (long) maxWidth << 32));

        }
        // Wraps the measured children for the layout's placement step.
        PlaceableList placeAction = new PlaceableList(placeables);

        // Width and height are maxed separately. For example, children of 200x50 and 120x80 give a
        // 200x80 layout. No alignment lines are reported.
        return scope.createLayoutDefault(maxWidth, maxHeight, EmptyAlignmentMap.INSTANCE, placeAction);
    }

}
