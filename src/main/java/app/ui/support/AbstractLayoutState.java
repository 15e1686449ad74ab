/*
 * Keeps the dirty flags of one layout node and a cache of its alignment-line positions, and pushes
 * invalidation up the node tree. putValue walks a position from a child item up to the root
 * through calculateSize, restarts from any ancestor that already holds the line, and merges the
 * rounded result into values. invalidate sets needsRefresh and sends requests to each ancestor in
 * turn, while reload clears the cache, refills it from the root item and clears needsRefresh.
 * updateParentChain stores in parent a node whose state is dirty, taken from this node or from
 * cached parent links.
 */
package app.ui.support;


import androidx.compose.ui.layout.AlignmentLine;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractLayoutState {

    /**
     * Stored as a MeasureDelegate but cast back to LayoutNode everywhere it is used, so the object
     * passed in must be both.
     */
    public final MeasureDelegate owner;
    public boolean measureDirty;
    public boolean parentDirty;
    public boolean drawDirty;
    public boolean layoutDirty;
    public boolean placeDirty;
    /**
     * Starts true; invalidate sets it and reload clears it after refilling values.
     */
    public boolean needsRefresh;
    public LayoutNode parent;
    /**
     * Rounded, merged positions keyed by line; putValue writes them and reload replaces the whole
     * map.
     */
    public final HashMap<AlignmentLine, Integer> values;

    public AbstractLayoutState(final LayoutNode owner) {
        this.owner = (MeasureDelegate) owner;
        this.needsRefresh = true;
        this.values = new HashMap<>();
    }

    /**
     * Called once per step of putValue's walk toward the root, with the packed float pair so far,
     * and returns the next packed pair.
     */
    public abstract long calculateSize(final LayoutItem self, final long origin);

    public abstract int getValueOf(final LayoutItem self, final AlignmentLine line);

    public abstract Map<AlignmentLine, Integer> getValues(final LayoutItem self);

	public static final void putValue(final AbstractLayoutState self, final AlignmentLine alignmentLine, final int size, LayoutItem measurable) {
		// Both coordinates are packed as raw float bits into one long.
		final float start = size;
		// For size 12 both halves hold the bits of 12.0f, so x and y start equal.
		long result = ((long) Float.floatToRawIntBits(start) << 32) | (Float.floatToRawIntBits(start) & 0xffffffffL);

		// Walk up to the root; an ancestor that already knows the line restarts from its value.
		while (true) {
            result = self.calculateSize(measurable, result);
			measurable = measurable.parentItem;

			// Every item below the root must have a parentItem, or this throws before the root is
			// reached.
			Intrinsics.checkNotNull(measurable);

			// The loop stops as soon as the parent is the root, so calculateSize is never called
			// with the root item itself.
			if (measurable.equals(((LayoutNode) self.owner).getRootItem())) {
				break;
			}

			// A known value replaces both halves, so earlier steps no longer affect the result.
			if (self.getValues(measurable).containsKey(alignmentLine)) {
				final float value = self.getValueOf(measurable, alignmentLine);
				result = ((long) Float.floatToRawIntBits(value) << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
			}
		}

		// The low 32 bits are read as x and the high 32 bits as y.
		float x = Float.intBitsToFloat((int) (result & 0xFFFFFFFF));
		float y = (float) Float.intBitsToFloat((int) (result >> 32));

		// A HorizontalLine takes x and any other line takes y, rounded half up, so 12.6 gives 13.
		int value2 = Math.round(alignmentLine instanceof HorizontalLine ? x : y);

		final HashMap<AlignmentLine, Integer> map = self.values;

		// For a line already stored, the line's merger is called with the old value first and the
		// new value second, and its result is stored.
		if (map.containsKey(alignmentLine)) {
            final int value3 = ((Number) ListFactory.getValue(alignmentLine, map)).intValue();

			final HorizontalLine startSpec = Defaults19.startSpec;

			final Function2 mergeFunction = (Function2) alignmentLine.merger;

            value2 = ((Number) mergeFunction.invoke(value3, value2)).intValue();
        }

        map.put(alignmentLine, value2);
	}

	/**
	 * layoutDirty and needsRefresh are not counted here.
	 */
	public final boolean isDirty() {
		return this.measureDirty || this.placeDirty || this.drawDirty || this.parentDirty;
	}

	/**
	 * The chain is recomputed first, so the answer reflects the current flags.
	 */
	public final boolean hasParent() {
		this.updateParentChain();

		return this.parent != null;
	}

	/**
	 * measureDirty asks the parent to remeasure, and otherwise placeDirty or layoutDirty asks it
	 * to lay out again.
	 */
	public final void invalidate() {
		this.needsRefresh = true;

		final LayoutNode bufferedFuelFlow = ((LayoutNode) this.owner).getParent();

		if (bufferedFuelFlow == null) {
			return;
		}

		if (this.measureDirty) {
            bufferedFuelFlow.invalidateMeasure();
        } else if (this.placeDirty || this.layoutDirty) {
            bufferedFuelFlow.requestLayout();
        }

		// drawDirty and parentDirty act on this node's own owner, not on the parent.
		if (this.drawDirty) {
            ((LayoutNode) this.owner).invalidateMeasure();
        }

		if (this.parentDirty) {
            ((LayoutNode) this.owner).requestLayout();
        }

		// Recurses through each ancestor's state until a node without a parent returns early,
		// setting needsRefresh at every level.
		bufferedFuelFlow.getLayoutState().invalidate();
	}

	/**
	 * values is cleared before the root item's values are copied in, so entries that the root no
	 * longer reports do not survive.
	 */
	public final void reload() {
		this.values.clear();
        ((LayoutNode) this.owner).addListener(new TransitionVisitor(this));
        this.values.putAll(this.getValues(((LayoutNode) this.owner).getRootItem()));
        this.needsRefresh = false;
	}

	public final void updateParentChain() {
		// A dirty state is its own parent; otherwise the nearest dirty ancestor is looked up.
		Object layoutNode = this.owner;

		// A dirty state keeps its own owner as the value stored in parent.
		if (!isDirty()) {
			final LayoutNode layoutNode0 = ((LayoutNode) owner).getParent();

			if (layoutNode0 == null) {
				return;
			}

			// Reads the parent's cached link as it stands, without recomputing it.
			final LayoutNode parentOfParent = layoutNode0.getLayoutState().parent;

			layoutNode = parentOfParent;

			if (layoutNode == null || !parentOfParent.getLayoutState().isDirty()) {
				final LayoutNode layoutNode1 = parent;

				// A missing cached parent, or one that is still dirty, is kept as it is.
				if (layoutNode1 == null || layoutNode1.getLayoutState().isDirty()) {
					return;
				}

				final LayoutNode layoutNode2 = layoutNode1.getParent();

				if (layoutNode2 != null) {
					final AbstractLayoutState layoutState = layoutNode2.getLayoutState();

					if (layoutState != null) {
						// The stale node's parent refreshes its own chain first, so the link read
						// just below is current.
						layoutState.updateParentChain();
					}
				}

				final LayoutNode layoutNode4 = layoutNode1.getParent();
				final AbstractLayoutState layoutState2;

				if (layoutNode4 != null) {
					layoutState2 = layoutNode4.getLayoutState();
					layoutNode = layoutState2 != null ? layoutState2.parent : null;
				} else {
					layoutNode = null;
				}
			}
		}

		parent = ((LayoutNode) layoutNode);
	}
}
