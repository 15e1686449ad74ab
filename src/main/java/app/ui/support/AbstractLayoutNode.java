/*
 * Base for layout layers that build measure results, report alignment line positions and track
 * which layout nodes read the ruler values they provide. Readers are registered per ruler through
 * addDependency and held only as WeakHolder entries in the dependencies map. setMeasureResult
 * passes each new result to updateDependencies, which compares this pass's ruler values with the
 * last pass's, using previousDependencies and currentDependencies as two buffers, and asks readers
 * of rulers that changed, vanished or newly appeared to relayout. Subclasses supply the owner
 * node, parent, measured size and raw alignment position, and the base adds the placement offset.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;

/**
 * Serves as both the state-change callback and the layout factory: onStateChanged decides whether
 * measurePending follows a child state change, and createLayout builds results bound to this
 * layer.
 */
public abstract class AbstractLayoutNode extends MeasuredElement implements StateListener4, LayoutFactory2 {
    /**
     * Maps each ruler to a set of WeakHolder entries for the layout nodes that read it;
     * addDependency creates it lazily, so it stays null until the first reader registers, and
     * every loop over it checks for null first.
     */
    public Accumulator dependencies;
    /**
     * Ruler values of the most recent measure result: updateDependencies clears it before
     * observing the rulers again and then reads it as the new values, and descendants search an
     * ancestor's copy to find which layer defines a ruler.
     */
    public FloatValueMap previousDependencies;
    /**
     * Scratch map that holds the last pass's ruler values while updateDependencies compares them
     * with the new ones; it is filled from previousDependencies and cleared again before that
     * method returns.
     */
    public FloatValueMap currentDependencies;
    /**
     * Set by onStateChanged from its argument, but only under the owner conditions checked there.
     */
    public boolean measurePending;
    public boolean lookaheadMeasurePending;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate(this, 0);
    /**
     * While true, updateDependencies returns at once, so ruler values are neither compared nor are
     * readers invalidated.
     */
    public boolean invalidated;

    public abstract MeasureResult getMeasureResult();

    public abstract long getMeasuredSize();

    public abstract AbstractLayoutNode getOuterWrapper();

    public abstract AbstractLayoutNode getParent();

    public abstract void performLayout();

    /**
     * When the wrapped layer belongs to a different layout node, or there is no wrapped layer, the
     * node's own measure-pass alignment lines are notified; otherwise the notice goes to the
     * parent alignment owner's lines, but only if that owner and its lines exist.
     */
    public static void resetObservation(LayoutLayer layer) {
        LayoutLayer wrapped = layer.wrapped;
        LayoutNode wrappedNode = wrapped != null ? wrapped.layoutNode : null;
        LayoutNode node = layer.layoutNode;
        if (!Intrinsics.areEqual(wrappedNode, node)) {
            node.layoutDelegate.measurePassDelegate.alignmentLines.onAlignmentsChanged();
            return;
        }
        // The parent owner is cast to MeasurePassState so that its alignmentLines field can be
        // read directly.
        AlignmentOwner parentOwner = node.layoutDelegate.measurePassDelegate.getParentAlignmentLinesOwner();
        if (parentOwner != null) {
            AbstractLayoutState lines = ((MeasurePassState) parentOwner).alignmentLines;
            if (lines != null) {
                lines.onAlignmentsChanged();
            }
        }
    }

    @Override
    public final MeasureResult createLayout(int i, int i2, Map map, SwitchLambda5 rulerBlock, Function1 placementBlock) {
        // The mask keeps bits 24 to 31, so any width or height above 16777215 or below zero fails:
        // 16777216 has bit 24 set and -1 has every high bit set, while 1080 passes.
        if ((i & -16777216) != 0 || ((-16777216) & i2) != 0) {
            ErrorHelper.throwIllegalArgument("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The result keeps this layer as its scope, together with the alignment map and the ruler
        // and placement blocks.
        return new LayoutMeasureResult(i, i2, map, rulerBlock, placementBlock, this);
    }

    public abstract LayoutNode getOwner();

    @Override
    public boolean getUsesLookahead() {
        return false;
    }

    @Override
    public final void onStateChanged(boolean skipMeasure) {
        // A layer that shares its owner node with its parent always copies the flag. One whose
        // parent belongs to another node copies it only while that parent node is laying out, in
        // the normal or lookahead pass, and otherwise leaves measurePending unchanged. With no
        // parent and a non-null owner, parentOwner is null, the phase check fails and the flag is
        // left alone.
        AbstractLayoutNode parent = getParent();
        LayoutNode parentOwner;
        if (parent != null) {
            parentOwner = parent.getOwner();
        } else {
            parentOwner = null;
        }
        LayoutNode owner = getOwner();
        if (Intrinsics.areEqual(parentOwner, owner)) {
            this.measurePending = skipMeasure;
            return;
        }
        if ((parentOwner != null ? parentOwner.layoutDelegate.layoutState : null) != LayoutPhase.LayingOut
                && (parentOwner != null ? parentOwner.layoutDelegate.layoutState : null) != LayoutPhase.LookaheadLayingOut) {
            return;
        }
        this.measurePending = skipMeasure;
    }

    /**
     * Registers node as a reader of ruler. Before adding, it prunes the whole map: readers whose
     * weak reference is cleared or whose node is detached are removed, then rulers left with an
     * empty set are dropped, so each call costs time in proportion to all stored readers, not only
     * those of ruler.
     */
    public final void addDependency(LayoutNode node, IntValue ruler) {
        Accumulator readers = this.dependencies;
        if (readers != null) {
            // Drop readers that are gone or no longer attached.
            Object[] sets = readers.values;
            long[] metadata = readers.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Each metadata word covers eight slots of one byte each; a slot is visited
                    // only when its byte is below 128, and its entry index is group * 8 + slot, so
                    // slot 3 of group 2 is entry 19. Words the mask test rules out are skipped
                    // whole.
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        // count is 8 for every group before lastIndex and 7 for the last one: with
                        // group 0 and lastIndex 2, ~(-2) is 1 and 1 >>> 31 is 0; with group equal
                        // to lastIndex, ~0 is -1 and -1 >>> 31 is 1. A count below 8 also ends the
                        // scan after that group.
                        int count = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((word & 0xffL) < 128L) {
                                ObjectHashSet set = (ObjectHashSet) sets[(group << 3) + slot];
                                Object[] elements = set.elements;
                                long[] setMetadata = set.metadata;
                                int setLastIndex = setMetadata.length - 2;
                                if (setLastIndex >= 0) {
                                    int setGroup = 0;
                                    while (true) {
                                        long setWord = setMetadata[setGroup];
                                        if ((~setWord << 7 & setWord & -9187201950435737472L) != -9187201950435737472L) {
                                            int setCount = 8 - (~(setGroup - setLastIndex) >>> 31);
                                            for (int setSlot = 0; setSlot < setCount; setSlot++) {
                                                if ((setWord & 0xffL) < 128L) {
                                                    int index = (setGroup << 3) + setSlot;
                                                    // A reader is held only weakly, so it can be
                                                    // collected while still registered; such entries,
                                                    // and nodes that are no longer attached, are removed
                                                    // here instead of being invalidated later.
                                                    LayoutNode reader = (LayoutNode) ((WeakHolder) elements[index]).get();
                                                    if (reader == null || !reader.isAttached()) {
                                                        set.removeElementAt(index);
                                                    }
                                                }
                                                // Shifting by 8 brings the next slot's byte into the
                                                // low bits tested above.
                                                setWord >>= 8;
                                            }
                                            if (setCount != 8) {
                                                break;
                                            }
                                        }
                                        if (setGroup == setLastIndex) {
                                            break;
                                        }
                                        setGroup++;
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
        }
        Accumulator readers2 = this.dependencies;
        if (readers2 != null) {
            // Drop rulers that have no readers left.
            long[] metadata = readers2.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        int count = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                ObjectHashSet set = (ObjectHashSet) readers2.values[index];
                                // A ruler whose readers were all pruned above is removed, so later
                                // comparisons carry no empty sets.
                                if (set.isEmpty()) {
                                    readers2.removeValueAt(index);
                                }
                            }
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
        }
        Accumulator readers3 = this.dependencies;
        // The reader map and the set for ruler are created only when first needed.
        if (readers3 == null) {
            readers3 = new Accumulator();
            this.dependencies = readers3;
        }
        Object set = readers3.get(ruler);
        if (set == null) {
            set = new ObjectHashSet();
            readers3.put(ruler, set);
        }
        ((ObjectHashSet) set).add(new WeakHolder(node));
    }

    /**
     * Integer.MIN_VALUE means no such line; it is returned when the layer has no alignment lines
     * or the subclass reports the line as unknown. Otherwise the position is shifted by one half
     * of the packed placementOffset: the high 32 bits for a SuspendedWrapper line, the low 32 bits
     * for any other. With placementOffset (10 << 32) | 20 and position 5, a SuspendedWrapper line
     * gives 15 and other lines give 25.
     */
    @Override
    public final int calculateAlignmentLine(DelegateHolder alignmentLine) {
        if (hasAlignmentLines()) {
            int position = calculateAlignmentPosition(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                return position + (int) (alignmentLine instanceof SuspendedWrapper ? this.placementOffset >> 32 : this.placementOffset & 0xffffffffL);
            }
        }
        return Integer.MIN_VALUE;
    }

    public abstract int calculateAlignmentPosition(DelegateHolder alignmentLine);

    public abstract boolean hasAlignmentLines();

    /**
     * Asks each reader in the set that is still reachable to relayout, in lookahead form when this
     * layer uses lookahead; readers whose weak reference was cleared are skipped, and the set
     * itself is not changed.
     */
    public final void invalidateDependents(ObjectHashSet objectHashSet) {
        Object[] elements = objectHashSet.elements;
        long[] metadata = objectHashSet.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            // Visits every occupied slot of the set, group by group.
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & word) < 128L) {
                            LayoutNode node = (LayoutNode) ((WeakHolder) elements[(group << 3) + slot]).get();
                            if (node != null) {
                                if (getUsesLookahead()) {
                                    node.requestLookaheadRelayout(false);
                                } else {
                                    node.requestRelayout(false);
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Every new measure result goes through updateDependencies, wrapped in a holder that pairs it
     * with this layer.
     */
    public final void setMeasureResult(MeasureResult qb) {
        updateDependencies(new MeasureResultHolder(qb, this));
    }

    /**
     * When the result declares rulers, readers are invalidated only for rulers that changed,
     * vanished or appeared; when it has none, every registered reader is invalidated and the
     * reader map is emptied.
     */
    public final void updateDependencies(MeasureResultHolder holder) {
        if (!this.invalidated) {
            Function1 rulers = holder.result.getRulers();
            // readers is read once here; if it is null the change check below is skipped, but
            // rulers that newly appeared are still looked up in the ancestors.
            Accumulator readers = this.dependencies;
            if (rulers != null) {
                FloatValueMap current = this.currentDependencies;
                if (current == null) {
                    current = new FloatValueMap();
                    this.currentDependencies = current;
                }
                FloatValueMap previous = this.previousDependencies;
                if (previous == null) {
                    previous = new FloatValueMap();
                    this.previousDependencies = previous;
                }
                // Keep a copy of the last values, then observe the rulers again.
                Object[] keys = previous.keys;
                float[] values = previous.values;
                long[] metadata = previous.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            int count = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    current.put(keys[index], values[index]);
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                // Clearing previous before observing is what separates the two passes: the steps
                // below read previous as this pass's values and current as the last pass's.
                previous.clear();
                Owner4 owner = getOwner().owner;
                // With no owner or no snapshot observer nothing is observed, so previous stays
                // empty and every ruler from the last pass is treated as vanished below.
                if (owner != null) {
                    LayoutSnapshotObserver snapshotObserver = owner.getSnapshotObserver();
                    if (snapshotObserver != null) {
                        snapshotObserver.observeReads(holder, ActionDispatcher2.DismissAction, new PlaceableCallback(holder, this));
                    }
                }
                if (readers != null) {
                    // Invalidate readers of rulers whose value changed or vanished.
                    Object[] currentKeys = current.keys;
                    float[] currentValues = current.values;
                    long[] currentMetadata = current.metadata;
                    int currentLastIndex = currentMetadata.length - 2;
                    if (currentLastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = currentMetadata[group];
                            if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                int count = 8 - (~(group - currentLastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = currentKeys[index];
                                        float value = currentValues[index];
                                        IntValue ruler = (IntValue) key;
                                        int newIndex = previous.indexOf(ruler);
                                        float newValue;
                                        // A ruler missing from this pass gets NaN, and since NaN
                                        // equals no float, not even NaN, it always counts as
                                        // changed. An old 12.0 and a new 12.0 keep the readers; a
                                        // new 15.0, or no value at all, removes the ruler's set
                                        // and invalidates its readers.
                                        if (newIndex >= 0) {
                                            newValue = previous.values[newIndex];
                                        } else {
                                            newValue = Float.NaN;
                                        }
                                        if (newValue != value) {
                                            // The set is removed, not just visited, so readers
                                            // must register again through addDependency to hear of
                                            // the next change.
                                            ObjectHashSet set = (ObjectHashSet) readers.remove(ruler);
                                            if (set != null) {
                                                invalidateDependents(set);
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == currentLastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // New rulers: invalidate the readers held by the nearest ancestor that defines them.
                Object[] newKeys = previous.keys;
                long[] newMetadata = previous.metadata;
                int newLastIndex = newMetadata.length - 2;
                if (newLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long word = newMetadata[group];
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            int count = 8 - (~(group - newLastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    IntValue ruler = (IntValue) newKeys[(group << 3) + slot];
                                    // Only rulers absent from the last pass reach this branch.
                                    // Their readers were registered with whichever layer defined
                                    // the ruler before, so the search starts at the parent and
                                    // climbs to the nearest ancestor whose previousDependencies
                                    // holds the ruler, stopping at the root if none does.
                                    if (current.indexOf(ruler) < 0) {
                                        AbstractLayoutNode parent = getParent();
                                        if (parent != null) {
                                            AbstractLayoutNode ancestor = parent;
                                            while (true) {
                                                FloatValueMap ancestorValues = ancestor.previousDependencies;
                                                if (ancestorValues != null && ancestorValues.indexOf(ruler) >= 0) {
                                                    break;
                                                }
                                                AbstractLayoutNode next = ancestor.getParent();
                                                if (next == null) {
                                                    break;
                                                }
                                                ancestor = next;
                                            }
                                            Accumulator ancestorReaders = ancestor.dependencies;
                                            ObjectHashSet set;
                                            if (ancestorReaders != null) {
                                                set = (ObjectHashSet) ancestorReaders.remove(ruler);
                                            } else {
                                                set = null;
                                            }
                                            if (set != null) {
                                                // The invalidation runs through parent, so the
                                                // parent's getUsesLookahead, not the ancestor's or
                                                // this layer's, decides between lookahead and
                                                // ordinary relayout.
                                                parent.invalidateDependents(set);
                                            }
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == newLastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                // current is emptied to serve as scratch space for the next comparison, while
                // previous keeps this pass's values.
                current.clear();
                return;
            }
            // Without rulers nothing can be compared, so every reader of every ruler is asked to
            // relayout and the reader map is emptied; the value maps are left as they are.
            if (readers != null) {
                Object[] sets = readers.values;
                long[] metadata = readers.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            int count = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    invalidateDependents((ObjectHashSet) sets[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                readers.clear();
            }
        }
    }

    public abstract NodeCoordinates getCoordinates();
}
