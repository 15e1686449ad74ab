/*
 * Per-node layout bookkeeping that turns pending layout and lookahead requests into two counters
 * summed up the tree. Each pair of request flags adds at most one to its counter. A counter setter
 * adds or removes one on the parent's counter whenever this node's count crosses zero, recursing
 * toward the root. As long as counts change only through these setters, a nonzero count means this
 * node or a descendant has pending work. updateLookahead refreshes cached parent data and asks the
 * parent node to remeasure, while updateRequiredFlags raises flags from the owner's current phase.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class LayoutPassState {
    public final LayoutTreeNode owner;
    public LayoutPhase state;
    public final MeasurePass lookaheadHelper;
    public LookaheadPass lookaheadDelegate;
    public boolean layingOutRequested;
    public boolean lookaheadLayingOutRequested;
    public boolean lookaheadMeasuring;
    public boolean lookaheadMeasureRequested;
    public int layingOutCount;
    public int lookaheadCount;
    public boolean isMeasuring;
    public boolean isLayingOut;
    public boolean isLayingOutRequested;
    public boolean isLookaheadLayingOutRequested;
    public boolean isLookaheadMeasuring;
    public int pendingCount;
    public int lookaheadPendingCount;

    public LayoutPassState(LayoutTreeNode node) {
        this.owner = node;
        this.state = LayoutPhase.Idle;
        this.lookaheadHelper = new MeasurePass(this);
    }

    /**
     * Each half runs only when cached or current parent data exists and its dirty flag is set. The
     * flag is cleared before the parent is asked to remeasure, so repeated calls request a
     * remeasure at most once until the flag is set again.
     */
    public final void updateLookahead() {
        MeasurePass intrinsics = lookaheadHelper;
        if (intrinsics.parentData != null || intrinsics.passState.getLookaheadScope().getParentData() != null) {
            if (intrinsics.parentDataDirty) {
                intrinsics.parentDataDirty = false;
                intrinsics.parentData = intrinsics.passState.getLookaheadScope().getParentData();
                LayoutTreeNode parent = owner.getParent();
                if (parent != null) {
                    LayoutTreeNode.requestRemeasure(parent, false, 7);
                }
            }
        }
        LookaheadPass lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            if (lookaheadDelegate.parentData != null || lookaheadDelegate.passState.getLookaheadScope().getLookaheadState().coordinator.getParentData() != null) {
                if (lookaheadDelegate.parentDataDirty) {
                    lookaheadDelegate.parentDataDirty = false;
                    LookaheadState lookaheadState = lookaheadDelegate.passState.getLookaheadScope().getLookaheadState();
                    Intrinsics.checkNotNull(lookaheadState);
                    lookaheadDelegate.parentData = lookaheadState.coordinator.getParentData();
                    // A lookahead root's parent gets a regular remeasure request, and any other
                    // node's parent gets a lookahead remeasure request. A node without a parent
                    // requests nothing.
                    if (Collections2.isLookaheadRoot(owner)) {
                        LayoutTreeNode rootParent = owner.getParent();
                        if (rootParent != null) {
                            LayoutTreeNode.requestRemeasure(rootParent, false, 7);
                            return;
                        }
                        return;
                    }
                    LayoutTreeNode lookaheadParent = owner.getParent();
                    if (lookaheadParent != null) {
                        LayoutTreeNode.requestLookaheadRemeasure(lookaheadParent, false, 7);
                    }
                }
            }
        }
    }

    /**
     * Casts the outer node of the owner's chain, so a different outer type fails with
     * ClassCastException.
     */
    public final NodeCoordinator getLookaheadScope() {
        return (NodeCoordinator) owner.nodeChain.outer;
    }

    /**
     * Reads owner.layoutState.state rather than the state field here. In either laying-out phase
     * one layout flag is raised, and only LookaheadLayingOut also raises a measuring flag.
     */
    public final void updateRequiredFlags() {
        LayoutPhase currentState = owner.layoutState.state;
        if (currentState == LayoutPhase.LayingOut || currentState == LayoutPhase.LookaheadLayingOut) {
            MeasurePass lookaheadHelper = this.lookaheadHelper;
            if (lookaheadHelper.layoutPending) {
                setLayingOut(true);
            } else {
                setLookaheadLayingOut(true);
            }
        }
        if (currentState != LayoutPhase.LookaheadLayingOut) {
            return;
        }
        LookaheadPass lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null && lookaheadDelegate.layoutPending) {
            setLookaheadMeasuring(true);
        } else {
            setMeasuring(true);
        }
    }

    /**
     * Propagates only on a zero crossing: 0 to 1 adds one to the parent's count, 1 to 0 removes
     * one, and 1 to 2 leaves the parent alone. Each change can ripple through every ancestor whose
     * own count then crosses zero.
     */
    public final void setLayingOutCount(int value) {
        boolean wasZero = this.layingOutCount == 0;
        this.layingOutCount = value;
        boolean isZero = value == 0;
        if (wasZero != isZero) {
            LayoutTreeNode parent = this.owner.getParent();
            LayoutPassState parentPassState = null;
            if (parent != null) {
                parentPassState = parent.layoutState;
            }
            if (parentPassState != null) {
                if (value == 0) {
                    parentPassState.setLayingOutCount(parentPassState.layingOutCount - 1);
                } else {
                    parentPassState.setLayingOutCount(parentPassState.layingOutCount + 1);
                }
            }
        }
    }

    /**
     * Same zero-crossing propagation as setLayingOutCount, applied to lookaheadCount.
     */
    public final void setLookaheadCount(int value) {
        boolean wasZero = this.lookaheadCount == 0;
        this.lookaheadCount = value;
        boolean isZero = value == 0;
        if (wasZero != isZero) {
            LayoutTreeNode parent = this.owner.getParent();
            LayoutPassState parentPassState = null;
            if (parent != null) {
                parentPassState = parent.layoutState;
            }
            if (parentPassState != null) {
                if (value == 0) {
                    parentPassState.setLookaheadCount(parentPassState.lookaheadCount - 1);
                } else {
                    parentPassState.setLookaheadCount(parentPassState.lookaheadCount + 1);
                }
            }
        }
    }

    /**
     * layingOutRequested and lookaheadLayingOutRequested share one unit of layingOutCount: turning
     * on the first flag adds it, and turning off the last removes it. Example: layout on (+1),
     * lookahead on (0), layout off (0), lookahead off (-1).
     */
    public final void setLayingOut(boolean value) {
        if (this.layingOutRequested != value) {
            this.layingOutRequested = value;
            if (value) {
                if (!this.lookaheadLayingOutRequested) {
                    setLayingOutCount(this.layingOutCount + 1);
                    return;
                }
                return;
            }
            if (!this.lookaheadLayingOutRequested) {
                setLayingOutCount(this.layingOutCount - 1);
            }
        }
    }

    /**
     * Mirror of setLayingOut with the two flags swapped. Setting a flag to its current value does
     * nothing.
     */
    public final void setLookaheadLayingOut(boolean value) {
        if (this.lookaheadLayingOutRequested != value) {
            this.lookaheadLayingOutRequested = value;
            if (value) {
                if (!this.layingOutRequested) {
                    setLayingOutCount(this.layingOutCount + 1);
                    return;
                }
                return;
            }
            if (!this.layingOutRequested) {
                setLayingOutCount(this.layingOutCount - 1);
            }
        }
    }

    /**
     * Sets the lookaheadMeasuring field, which shares one unit of lookaheadCount with
     * lookaheadMeasureRequested in the same first-on, last-off way.
     */
    public final void setMeasuring(boolean value) {
        if (this.lookaheadMeasuring != value) {
            this.lookaheadMeasuring = value;
            if (value) {
                if (!this.lookaheadMeasureRequested) {
                    setLookaheadCount(this.lookaheadCount + 1);
                    return;
                }
                return;
            }
            if (!this.lookaheadMeasureRequested) {
                setLookaheadCount(this.lookaheadCount - 1);
            }
        }
    }

    /**
     * Sets lookaheadMeasureRequested, the partner flag of setMeasuring for lookaheadCount.
     */
    public final void setLookaheadMeasuring(boolean value) {
        if (this.lookaheadMeasureRequested != value) {
            this.lookaheadMeasureRequested = value;
            if (value) {
                if (!this.lookaheadMeasuring) {
                    setLookaheadCount(this.lookaheadCount + 1);
                    return;
                }
                return;
            }
            if (!this.lookaheadMeasuring) {
                setLookaheadCount(this.lookaheadCount - 1);
            }
        }
    }
}
