/*
 * Moves the sibling group found a given number of groups after the writer's current group so that
 * it lands at the current group's position, carrying its slot data and anchors with it. The offset
 * comes from params; room is opened by inserting group records and slots, the group's records and
 * data are copied into that room, data anchors and positional anchors are rebased, and the old
 * copy is deleted. Every step reads and changes shared Writer2 state (groups, slots, gap fields,
 * anchors), so the order of insert, copy, fix-up and removal matters.
 */
package app.ui.support;

import java.util.ArrayList;

public final class MoveGroupOp extends Operation {
    /**
     * Shared instance of this operation; the three arguments go straight to the Operation
     * constructor.
     */
    public static final MoveGroupOp MOVE_GROUP = new MoveGroupOp(1, 0, 2);

    public MoveGroupOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public void moveGroup(Params params, Sink sink, Writer2 writer, Context2 context) {
        // Offset, counted in sibling groups, from the current group to the group to move; 0 means
        // it already sits in place and nothing changes.
        int group = params.getInt(0);
        int i;
        // A move is only allowed outside an insert: any non-zero insertCount leaves i at 0 and
        // reports an error.
        if (writer.insertCount == 0) {
            i = 1;
        } else {
            i = 0;
        }
        if (i == 0) {
            ComposerChecks.runtimeError("Cannot move a group while inserting");
        }
        if (!(group >= 0)) {
            ComposerChecks.runtimeError("Parameter offset is out of bounds");
        }
        if (group != 0) {
            // sourceIndex is where the moved group will land, sourceEnd holds the current parent
            // and sourceGroupsEnd bounds the sibling walk.
            int sourceIndex = writer.currentGroup;
            int sourceEnd = writer.parent;
            int sourceGroupsEnd = writer.currentGroupEnd;
            // Example: current group at 10 with size 3, next sibling at 13 with size 2, offset 2:
            // index goes 10, 13, 15, so the group at 15 (say size 4) is the one moved.
            int index = sourceIndex;
            // each group takes 5 ints; the one at offset 3 is the group size
            for (int remaining = group; remaining > 0; remaining--) {
                index += writer.groups[(writer.groupIndexToAddress(index) * 5) + 3];
                // Walking past the parent's end means the offset is larger than the number of
                // following siblings.
                if (index > sourceGroupsEnd) {
                    ComposerChecks.runtimeError("Parameter offset is out of bounds");
                }
            }
            // count is the moved group's size, which is also how many group records are inserted
            // and later removed.
            int count = writer.groups[(writer.groupIndexToAddress(index) * 5) + 3];
            int destIndex = writer.groupIndexToAddress(writer.currentGroup);
            int sourceAddress = writer.groupIndexToAddress(index);
            int dataAnchor = writer.dataIndex(writer.groups, destIndex);
            int dataIndex = writer.dataIndex(writer.groups, sourceAddress);
            // Before the insert, index + count is one past the moved group, so dataAnchor2 -
            // dataIndex is its slot count; after count groups are inserted ahead of it, the same
            // index (19 in the example) is where that group starts.
            int parentEnd = index + count;
            int dataAnchor2 = writer.dataIndex(writer.groups, writer.groupIndexToAddress(parentEnd));
            int dataMoveLength = dataAnchor2 - dataIndex;
            // Slots and groups are inserted first so the copies below have room; both inserts
            // shift the moved group's records and data further along.
            writer.insertSlots(dataMoveLength, Math.max(writer.currentGroup - 1, 0));
            writer.insertGroups(count);
            int[] array = writer.groups;
            // to is the moved group's shifted address; its count * 5 ints are copied to the
            // current group's address, so in the example groups 19 to 22 are copied to 10 to 13.
            int to = writer.groupIndexToAddress(parentEnd) * 5;
            ProcessPssUtils.copyInto(writer.groupIndexToAddress(sourceIndex) * 5, to, (count * 5) + to, array, array);
            if (dataMoveLength > 0) {
                Object[] objArr = writer.slots;
                // The slot insert pushed the moved group's data dataMoveLength further along, so
                // it is read from there and copied to dataAnchor.
                int from = writer.dataIndexToDataAddress(dataIndex + dataMoveLength);
                System.arraycopy(objArr, from, objArr, dataAnchor, writer.dataIndexToDataAddress(dataAnchor2 + dataMoveLength) - from);
            }
            int dataIndex2 = dataIndex + dataMoveLength;
            // dataIndexes is how far the data moved, used to rebase each copied group's data
            // anchor.
            int dataIndexes = dataIndex2 - dataAnchor;
            int writerGapStart = writer.slotsGapStart;
            int writerGapLen = writer.slotsGapLen;
            int writerSize = writer.slots.length;
            int writerGapOwner = writer.slotsGapOwner;
            int groupEnd = sourceIndex + count;
            // offset 4 of each moved group holds its data anchor, which is rebased here
            for (int groupIndex = sourceIndex; groupIndex < groupEnd; groupIndex++) {
                int groupAddress = writer.groupIndexToAddress(groupIndex);
                // The copied records still point at the old data position; subtracting dataIndexes
                // gives the new data index, which is stored again as an anchor relative to the
                // slot gap.
                int oldSlot = Writer2.dataIndexToDataAnchor(writer.dataIndex(array, groupAddress) - dataIndexes, writerGapOwner < groupAddress ? 0 : writerGapStart, writerGapLen, writerSize);
                array[(groupAddress * 5) + 4] = Writer2.dataIndexToDataAnchor(oldSlot, writer.slotsGapStart, writer.slotsGapLen, writer.slots.length);
            }
            int oldLocation = count + parentEnd;
            int oldLocationInclusive = writer.size();
            // Anchors in the range from parentEnd to parentEnd + count belong to the old copy;
            // they are pulled out of the sorted list to be re-homed on the new copy.
            int current = SortedListUtils.indexOfOrInsert(writer.anchors, parentEnd, oldLocationInclusive);
            ArrayList anchors = new ArrayList();
            if (current >= 0) {
                while (current < writer.anchors.size()) {
                    Location movedAnchorTmp = (Location) writer.anchors.get(current);
                    int movedIndex = writer.anchorIndex(movedAnchorTmp);
                    // The list is sorted, so the first anchor outside the old copy's range ends
                    // the scan.
                    if (movedIndex < parentEnd || movedIndex >= oldLocation) {
                        break;
                    }
                    anchors.add(movedAnchorTmp);
                    writer.anchors.remove(current);
                }
            }
            // offset is negative: in the example 10 - 19 = -9, so an anchor at 20 moves to 11.
            int offset = sourceIndex - parentEnd;
            int movedCount = anchors.size();
            int k = 0;
            while (k < movedCount) {
                Location movedAnchor = (Location) anchors.get(k);
                int anchorIndex = writer.anchorIndex(movedAnchor) + offset;
                // Anchors at or past the group gap are stored as a negative distance from the
                // table size (index 45 of size 50 becomes -5), others as a plain index; each goes
                // back in sorted position.
                if (anchorIndex >= writer.groupGapStart) {
                    movedAnchor.location = -(oldLocationInclusive - anchorIndex);
                } else {
                    movedAnchor.location = anchorIndex;
                }
                int insertIndex = SortedListUtils.indexOfOrInsert(writer.anchors, anchorIndex, oldLocationInclusive);
                writer.anchors.add(insertIndex, movedAnchor);
                k++;
            }
            // The old copy is removed; its anchors should already be re-homed, so removing one here
            // is an error.
            if (writer.removeGroups(parentEnd, count)) {
                ComposerChecks.runtimeError("Unexpectedly removed anchors");
            }
            writer.fixParentAnchors(sourceEnd, writer.currentGroupEnd, sourceIndex);
            if (dataMoveLength > 0) {
                // The old data copy is removed last, at dataIndex2, where the slot insert left it.
                writer.removeSlots(dataIndex2, dataMoveLength, parentEnd - 1);
            }
        }
    }
}
