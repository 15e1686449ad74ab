/*
 * A Compose measure policy for a row that places as many items as the width allows. measurables
 * holds two lists: the items first, then overflow content whose largest intrinsic size is reserved
 * up front. The overflow content is measured only when some items were left out. The total item
 * count goes into owner.first before measuring and the placed count into owner.second afterwards.
 * The layout's width is the placed widths plus the widest overflow, and its height is the tallest
 * of either group; both placeable lists go to SwitchFunction.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.List;

public final class SizeMeasurePolicy implements MeasurePolicy {
    public final ValuePair2 owner;
    public final int maxItemCount;

    public SizeMeasurePolicy(ValuePair2 valuePair, int i) {
        this.owner = valuePair;
        this.maxItemCount = i;
    }

    @Override // app.shared.common.util.MeasurePolicy
    public final MeasureResult measure(LayoutFactory2 measure, List measurables, long constraints) {
        int intValue;
        int intValue2;
        int intValue3;
        Integer num;
        Integer num2;
        long itemConstraints = ConstraintsUtils.copy(constraints, 0, 0, 0, 0, 10);
        List list = (List) measurables.get(0);
        List list2 = (List) measurables.get(1);
        ((IntHolder2) this.owner.first).setValue(list.size());
        // The reserve is the largest intrinsicSize of the overflow content taken at the maximum
        // height; it is 0 when there is no overflow content.
        if (list2.isEmpty()) {
            num = null;
        } else {
            num = Integer.valueOf(((Measurable) list2.get(0)).intrinsicSize(ConstraintsUtils.maxHeight(constraints)));
            int lastIndex = Collections2.lastIndex(list2);
            if (1 <= lastIndex) {
                for (int i = 1; i < list2.size(); i++) {
                    Integer valueOf = Integer.valueOf(((Measurable) list2.get(i)).intrinsicSize(ConstraintsUtils.maxHeight(constraints)));
                    if (num.compareTo(valueOf) <= 0) {
                        num = valueOf;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                }
            }
        }
        int intValue5 = num != null ? num.intValue() : 0;
        // The item budget is the maximum width reduced by the reserve through
        // SpaceMath.remainingAfter.
        int remaining = SpaceMath.remainingAfter(ConstraintsUtils.maxWidth(constraints), intValue5);
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        int i2 = remaining;
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            IntSize placeable = ((Measurable) list.get(i4)).measure(itemConstraints);
            boolean z = i4 == Collections2.lastIndex(list);
            // Reaching maxItemCount before the last item stops the loop one item early, leaving
            // room for overflow. For example, with maxItemCount 3 and five items, indices 0 and 1
            // are placed and the loop stops at 2; with exactly three items all three are placed.
            if (!z && i4 == this.maxItemCount - 1) {
                break;
            }
            int i5 = placeable.width;
            // An item wider than the remaining budget stops the loop, except that the last item
            // may also use the reserve. For example, with a budget of 100 and a reserve of 40, a
            // last item 130 wide fits, but a non-last item 110 wide does not.
            if (i5 > i2 && (!z || i5 > i2 + intValue5)) {
                break;
            }
            arrayList.add(placeable);
            i3 += i5;
            // The budget shrinks by each placed width; i3 keeps the running total of placed
            // widths.
            i2 = SpaceMath.remainingAfter(i2, i5);
        }
        ((IntHolder2) this.owner.second).setValue(arrayList.size());
        List<IntSize> list3 = null;
        // Runs only when some items were left out; each overflow measurable is measured with the
        // leftover budget plus the reserve passed to copy.
        if (arrayList.size() != list.size()) {
            long overflowConstraints = ConstraintsUtils.copy(itemConstraints, 0, i2 + intValue5, 0, 0, 13);
            List arrayList2 = new ArrayList(list2.size());
            for (int i6 = 0; i6 < list2.size(); i6++) {
                arrayList2.add(((Measurable) list2.get(i6)).measure(overflowConstraints));
            }
            list3 = arrayList2;
        }
        // The overflow group's width is its widest placeable, or 0 when that group was not
        // measured or is empty.
        if (list3 != null) {
            if (list3.isEmpty()) {
                num2 = null;
            } else {
                num2 = Integer.valueOf(list3.get(0).width);
                int lastIndex2 = Collections2.lastIndex(list3);
                if (1 <= lastIndex2) {
                    for (int i7 = 1; i7 < list3.size(); i7++) {
                        Integer valueOf2 = Integer.valueOf(list3.get(i7).width);
                        if (num2.compareTo(valueOf2) <= 0) {
                            num2 = valueOf2;
                        }
                        if (i7 == lastIndex2) {
                            break;
                        }
                    }
                }
            }
            if (num2 != null) {
                intValue3 = num2.intValue();
            } else {
                intValue3 = 0;
            }
        } else {
            intValue3 = 0;
        }
        // Total width is the placed item widths plus the widest overflow placeable.
        int i8 = i3 + intValue3;
        // Height is the taller of the tallest placed item and the tallest overflow placeable, with
        // 0 for an empty group.
        if (arrayList.isEmpty()) {
            num = null;
        } else {
            num = Integer.valueOf(((IntSize) arrayList.get(0)).height);
            int lastIndex3 = Collections2.lastIndex(arrayList);
            if (1 <= lastIndex3) {
                for (int i9 = 1; i9 < arrayList.size(); i9++) {
                    Integer valueOf3 = Integer.valueOf(((IntSize) arrayList.get(i9)).height);
                    if (num.compareTo(valueOf3) <= 0) {
                        num = valueOf3;
                    }
                    if (i9 == lastIndex3) {
                        break;
                    }
                }
            }
        }
        if (num != null) {
            intValue = num.intValue();
        } else {
            intValue = 0;
        }
        if (list3 != null) {
            if (list3.isEmpty()) {
                num = null;
            } else {
                num = Integer.valueOf(list3.get(0).height);
                int lastIndex4 = Collections2.lastIndex(list3);
                if (1 <= lastIndex4) {
                    for (int i10 = 1; i10 < list3.size(); i10++) {
                        Integer valueOf4 = Integer.valueOf(list3.get(i10).height);
                        if (num.compareTo(valueOf4) <= 0) {
                            num = valueOf4;
                        }
                        if (i10 == lastIndex4) {
                            break;
                        }
                    }
                }
            }
        } else {
            num = null;
        }
        if (num != null) {
            intValue2 = num.intValue();
        } else {
            intValue2 = 0;
        }
        // Width and height are clamped to the incoming constraints; SwitchFunction receives the
        // placed items and the overflow list, which is null when every item fit.
        return measure.createLayoutDefault(ConstraintsClamp.constrainWidth(i8, constraints), ConstraintsClamp.constrainHeight(Math.max(intValue, intValue2), constraints), EmptyAlignmentMap.INSTANCE, new SwitchFunction(0, arrayList, list3));
    }
}
