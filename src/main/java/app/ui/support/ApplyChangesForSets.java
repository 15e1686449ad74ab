/*
 * Forwards a set of changed objects to a channel when at least one element is not a
 * StateRecordBase or has flag 4 set. Sets that are empty, or whose elements are all
 * StateRecordBase without that flag, are dropped. A set wrapped in MutableSetWrapper is scanned
 * directly through its ScatterSet key and control arrays, and any other set is walked with its
 * iterator. Either way the first qualifying element sends the whole set once and ends the scan,
 * and the result is always Unit.
 */
package app.ui.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ApplyChangesForSets extends LambdaBase implements Function2 {
    /**
     * Receives the whole set through trySend, not the element that qualified it.
     */
    final ThemeSource appliedChanges;

    public ApplyChangesForSets(Channel channel) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        appliedChanges = channel;
    }

    @Override
    public final Object invoke(Object target, Object output) {
        Set set = (Set) target;
        ActionOutput actionOutput = (ActionOutput) output;
        if (set instanceof MutableSetWrapper) {
            ScatterSet scatterSet = ((MutableSetWrapper) set).set;
            Object[] os = scatterSet.keys;
            long[] ls = scatterSet.controlBytes;
            // With fewer than two control words no group is scanned and nothing is sent.
            int lastGroup = ls.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walk the control bytes group by group, visiting only occupied slots
                while (true) {
                    long bits = ls[group];
                    // A group whose mask equals the all-high-bits pattern is skipped as holding no
                    // occupied slot.
                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                        // Earlier groups scan 8 slots and the last scans 7. With lastGroup 1,
                        // group 0 gives ~(-1)>>>31 = 0, so count is 8, and group 1 gives ~0>>>31 =
                        // 1, so count is 7.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            // A low byte under 128 marks an occupied slot, whose key sits at index
                            // group*8+slot.
                            if ((0xffL & bits) < 128L) {
                                Object element = os[(group << 3) + slot];
                                if (!(element instanceof StateRecordBase) || ((StateRecordBase) element).hasFlag(4)) {
                                    appliedChanges.trySend(set);
                                    return Unit.INSTANCE;
                                }
                            }
                            bits >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            return Unit.INSTANCE;
        }
        Iterable iterable = (Iterable) set;
        // An empty collection returns before an iterator is created.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return Unit.INSTANCE;
        }
        Iterator iterator = iterable.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                // StateRecordBase elements without flag 4 are skipped; reaching the end without a
                // break sends nothing.
                if (element instanceof StateRecordBase && !((StateRecordBase) element).hasFlag(4)) {
                    continue;
                }
                break;
            }
            return Unit.INSTANCE;
        }
        appliedChanges.trySend(set);
        return Unit.INSTANCE;
    }
}
