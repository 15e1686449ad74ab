/*
 * Keeps a tree of NodeRecords under roots that mirrors chains of attached layout modifier nodes,
 * and dispatches change records through it. registerNodes walks a node list as a path from the
 * root, reusing matching records and appending new ones. tryApply runs a main pass and then a
 * final pass over the root children. While tryApply is dispatching, removeNode and invalidateAll
 * only record their work in pendingNodes and the pending flags. tryApply replays that work once
 * both passes finish, so child lists are not changed during those loops.
 */
package app.ui.support;


import androidx.compose.ui.node.LayoutModifierNode;
import kotlinx.coroutines.NodeList;
import java.util.List;

public final class SnapshotTracker {
    public final PackedValue owner;
    public final NodeList pendingNodes;
    public final NodeSet roots;
    /**
     * Scratch map from a time to the records touched in one registerNodes call; it is cleared at
     * the start of every call.
     */
    public final LongMap lookupByTime;
    public boolean dispatching;
    public boolean pendingAdds;
    public boolean pendingRecompute;
    public boolean pendingCleanup;

    public SnapshotTracker(PackedValue owner) {
        this.owner = owner;
        this.pendingNodes = new NodeList();
        this.roots = new NodeSet();
        this.lookupByTime = new LongMap(10);
    }

    public final void registerNodes(long time, List nodes, boolean commit) {
        NodeSet parentSet = this.roots;
        LongMap timeLookup = this.lookupByTime;
        timeLookup.clear();
        int size = nodes.size();
        NodeSet currentRecord = parentSet;
        boolean found = true;
        for (int idx = 0; idx < size; idx++) {
            LayoutModifierNode modNode = (LayoutModifierNode) nodes.get(idx);
            LayoutModifierNode pNode = modNode;
            // Unattached nodes are skipped without moving down the tree, so they leave no record.
            if (pNode.attached) {
                pNode.detachAction = new PointerInputNodeAction(this, pNode);
                NodeRecord target = null;
                // Once a lookup misses, found stays false for the rest of the call and every later
                // attached node gets a fresh record. Registering [A, C, B] over an existing path A
                // then B reuses A, adds C under A, and adds a new B under C.
                if (found) {
                    NodeRecord nodeRecord = null;
                    RecordList records = currentRecord.children;
                    Object[] items = records.content;
                    int length = records.size;
                    for (int i = 0; i < length; i++) {
                        NodeRecord result = (NodeRecord) items[i];
                        if (ComposeHelper.areEqual(result.node, pNode)) {
                            nodeRecord = result;
                            break;
                        }
                    }
                    NodeRecord existing = nodeRecord;
                    if (existing != null) {
                        existing.active = true;
                        existing.times.add(time);
                        Object listForTime = timeLookup.get(time);
                        if (listForTime == null) {
                            listForTime = new NodeList();
                            timeLookup.put(time, listForTime);
                        }
                        ((NodeList) listForTime).add(existing);
                        target = existing;
                    } else {
                        found = false;
                    }
                }
                // New records go at the end of the current record's children and become the parent
                // for the next attached node.
                if (target == null) {
                    NodeRecord newRecord = new NodeRecord(pNode);
                    newRecord.times.add(time);
                    Object listForTime = timeLookup.get(time);
                    if (listForTime == null) {
                        listForTime = new NodeList();
                        timeLookup.put(time, listForTime);
                    }
                    ((NodeList) listForTime).add(newRecord);
                    currentRecord.children.add(newRecord);
                    target = newRecord;
                }
                currentRecord = target;
            }
        }
        // Every put above uses the same time key, so the map holds at most that one entry, and
        // each root child receives it together with its record list.
        if (commit) {
            long[] keys = timeLookup.keys;
            Object[] values = timeLookup.values;
            long[] control = timeLookup.metadata;
            int lastIndex = control.length - 2;
            if (lastIndex >= 0) {
                int index = 0;
                // scan each group of 8 control bytes; a byte below 0x80 marks an occupied slot
                while (true) {
                    long slots = control[index];
                    if ((~slots << 7 & slots & -9187201950435737472L) == -9187201950435737472L) {
                    } else {
                        // Every group scans 8 slots except the last, which scans 7. With lastIndex
                        // 1, index 0 gives ~(-1) >>> 31 = 0, and index 1 gives ~0 >>> 31 = 1.
                        int spaces = (8 - (~(index - lastIndex) >>> 31));
                        for (int s = 0; s < spaces; s++) {
                            if ((slots & 0xFF) < 128) {
                                int slotIndex = (index << 3) + s;
                                long timeKey = keys[slotIndex];
                                NodeList list = (NodeList) values[slotIndex];
                                RecordList records = parentSet.children;
                                Object[] items = records.content;
                                int length = records.size;
                                for (int i = 0; i < length; i++) {
                                    ((NodeRecord) items[i]).removeStaleTimes(timeKey, list);
                                }
                            }
                            slots >>= 8;
                        }
                        if (spaces != 8) {
                            break;
                        }
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
    }

    public final boolean tryApply(ChangeRecord record, boolean isCancel) {
        NodeSet target = roots;
        // When the cache cannot be built, nothing is dispatched and false is returned.
        if (!target.buildCache((ModifiedObject) record.changes, owner, record, isCancel)) {
            return false;
        }
        dispatching = true;
        RecordList list = target.children;
        Object[] objs = list.content;
        int len = list.size;
        int idx = 0;
        boolean anyAttached = false;
        while (idx < len) {
            // The call sits to the left of ||, so every child is dispatched even after an earlier
            // child returned true.
            if (((NodeRecord) objs[idx]).dispatchMain(record, isCancel) || anyAttached) {
                anyAttached = true;
            }
            idx++;
        }
        RecordList list2 = target.children;
        Object[] objs2 = list2.content;
        int len2 = list2.size;
        int idx2 = 0;
        boolean changed = false;
        while (idx2 < len2) {
            if (((NodeRecord) objs2[idx2]).dispatchFinal(record) || changed) {
                changed = true;
            }
            idx2++;
        }
        target.invalidateAll(record);
        // The result is true if any child's main pass or final pass returned true.
        changed |= anyAttached;
        dispatching = false;
        // Deferred work is replayed after dispatching is cleared: removals first, then
        // invalidation, then the change notification. Each replayed call therefore runs directly
        // instead of being queued again.
        if (this.pendingAdds) {
            this.pendingAdds = false;
            NodeList pendingList = this.pendingNodes;
            int countPending = pendingList.size;
            for (int i = 0; i < countPending; i++) {
                removeNode((LayoutModifierNode) pendingList.get(i));
            }
            pendingList.clear();
        }
        if (this.pendingRecompute) {
            this.pendingRecompute = false;
            invalidateAll();
        }
        if (this.pendingCleanup) {
            this.pendingCleanup = false;
            target.children.notifyChanged();
        }
        return changed;
    }

    public final void invalidateAll() {
        // During dispatch only the flag is set; tryApply calls this method again once dispatch
        // ends.
        if (dispatching) {
            pendingRecompute = true;
            return;
        }
        NodeSet target = roots;
        RecordList records = target.children;
        Object[] objs = records.content;
        int len = records.size;
        for (int i = 0; i < len; i++) {
            ((NodeRecord) objs[i]).invalidate();
        }
        if (pendingCleanup) {
            this.pendingCleanup = true;
        } else {
            target.children.notifyChanged();
        }
    }

    public final void removeNode(LayoutModifierNode node) {
        // Calls made during dispatch are queued and later replayed by tryApply in arrival order.
        if (dispatching) {
            pendingAdds = true;
            pendingNodes.add(node);
            return;
        }
        NodeSet root = roots;
        NodeList stack = root.traversalStack;
        // The traversal stack belongs to the root and is shared scratch, so it is cleared before
        // each search.
        stack.clear();
        stack.add(root);
        while (stack.isNotEmpty()) {
            NodeSet cursor = (NodeSet) stack.removeAt(stack.size - 1);
            for (int i = 0; i < cursor.children.size; i++) {
                NodeRecord child = (NodeRecord) cursor.children.content[i];
                // Every match at any depth is removed and invalidated, and its subtree is not
                // pushed, so its descendants leave with it.
                if (ComposeHelper.areEqual(child.node, node)) {
                    cursor.children.remove(child);
                    child.invalidate();
                    // the next child has moved into this index
                    i--;
                } else {
                    stack.add(child);
                }
            }
        }
    }
}
