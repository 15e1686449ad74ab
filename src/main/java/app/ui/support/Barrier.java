/*
 * Models a barrier node for a linear-constraint layout solver: a line on one side of its children,
 * picked by orientation as an index into the anchors array. addToSolver first tries
 * resolveBarrier, which fixes the position directly once every counted child has a final value.
 * Otherwise it adds an inequality and an equality row per child, plus rows tying the barrier to
 * its parent. resolved is set by resolveBarrier and cleared by addToSolver once used, so each
 * solver pass resolves again.
 */
package app.ui.support;

import java.util.HashMap;

public final class Barrier extends CompositeNode {
    /**
     * Index into the anchors array as addToSolver fills it: 0 left, 1 right, 2 top, 3 bottom. Any
     * other value makes addToSolver stop once variables exist and makes getOrientation return -1.
     */
    public int orientation = 0;
    /**
     * When true every child counts; when false only children whose isSolverReady returns true take
     * part in resolving and in solver rows.
     */
    public boolean allowsGoneWidgets = true;
    /**
     * Added to the resolved position, and combined with each child's gap in the solver rows.
     */
    public int margin = 0;
    public boolean resolved = false;

    @Override
    public boolean isSolverReady() {
        return true;
    }

    @Override
    public void copyFrom(LayoutNode2 source, HashMap map) {
        // Runs the base copy first, then copies orientation, the gone-widget policy and margin.
        // source must be a Barrier or the cast throws, and resolved keeps its current value.
        super.copyFrom(source, map);
        Barrier barrier = (Barrier) source;
        this.orientation = barrier.orientation;
        this.allowsGoneWidgets = barrier.allowsGoneWidgets;
        this.margin = barrier.margin;
    }

    @Override
    public boolean isResolved() {
        return this.resolved;
    }

    @Override
    public boolean isResolvedFlag() {
        return this.resolved;
    }

    @Override
    public void addToSolver(LinearSystem system, boolean finalPass) {
        // Refills the anchors array in the order left, right, top, bottom so orientation can
        // select the barrier's side. Every anchor gets a solver variable before any row refers to
        // one.
        Anchor[] anchorList = this.anchors;
        anchorList[0] = this.left;
        anchorList[2] = this.top;
        anchorList[1] = this.right;
        anchorList[3] = this.bottom;
        for (int i = 0; i < anchorList.length; i++) {
            Anchor anchor = anchorList[i];
            anchor.variable = system.createObjectVariable(anchor);
        }
        int i2 = this.orientation;
        if (i2 < 0 || i2 >= 4) {
            return;
        }
        Anchor barrierAnchor = anchorList[i2];
        // If the barrier is already resolved, or resolves now, both edges on its axis are fixed at
        // x (horizontal) or y (vertical) and no child rows are added.
        if (!this.resolved) {
            resolveBarrier();
        }
        if (this.resolved) {
            this.resolved = false;
            int i3 = this.orientation;
            if (i3 == 0 || i3 == 1) {
                system.addFixedValue(this.left.variable, this.x);
                system.addFixedValue(this.right.variable, this.x);
                return;
            } else {
                if (i3 == 2 || i3 == 3) {
                    system.addFixedValue(this.top.variable, this.y);
                    system.addFixedValue(this.bottom.variable, this.y);
                    return;
                }
                return;
            }
        }
        // Looks for a counted child that matches constraints along the barrier's axis and has both
        // opposite anchors targeted. i5 becomes 1 on the first such child.
        int i4 = 0;
        int i5 = 0;
        while (true) {
            if (i4 >= this.childCount) {
                break;
            }
            LayoutNode2 child = this.children[i4];
            if (this.allowsGoneWidgets || child.isSolverReady()) {
                DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
                int i6 = this.orientation;
                if ((i6 == 0 || i6 == 1) && child.dimensionBehaviors[0] == matchConstraint && child.left.target != null && child.right.target != null) {
                    i5 = 1;
                    break;
                }
                if ((i6 == 2 || i6 == 3) && child.dimensionBehaviors[1] == matchConstraint && child.top.target != null && child.bottom.target != null) {
                    i5 = 1;
                    break;
                }
            }
            i4++;
        }
        boolean z = this.left.isConnected() || this.right.isConnected();
        boolean z2 = this.top.isConnected() || this.bottom.isConnected();
        // Strength for the per-child equalities is 5 only when no such child was found and the
        // barrier's own anchors on its axis are connected; otherwise it is 4. Example: orientation
        // 2 with top connected and no stretching child gives 5, and the same with a stretching
        // child gives 4.
        int i7 = (i5 != 0 || (!(this.orientation == 0 && z) && ((this.orientation != 2 || !z2) && ((this.orientation != 1 || !z) && (this.orientation != 3 || !z2))))) ? 4 : 5;
        for (int i8 = 0; i8 < this.childCount; i8++) {
            LayoutNode2 child = this.children[i8];
            if (this.allowsGoneWidgets || child.isSolverReady()) {
                SolverVariable childVariable = system.createObjectVariable(child.anchors[this.orientation]);
                Anchor childAnchor = child.anchors[this.orientation];
                childAnchor.variable = childVariable;
                int i9 = 0;
                // The child's margin counts as a gap only when its anchor on this side targets an
                // anchor owned by this barrier; otherwise i9 stays 0.
                if (childAnchor.target != null && childAnchor.target.owner == this) {
                    i9 = childAnchor.margin;
                }
                int i10 = this.orientation;
                // Left and top barriers use createRowLowerThan with margin minus the gap, while
                // right and bottom barriers use createRowGreaterThan with margin plus the gap.
                // Both use a zero-strength slack.
                if (i10 == 0 || i10 == 2) {
                    SolverRow row = system.createRow();
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowLowerThan(barrierAnchor.variable, childVariable, slack, this.margin - i9);
                    system.addConstraint(row);
                } else {
                    SolverRow row = system.createRow();
                    SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowGreaterThan(barrierAnchor.variable, childVariable, slack, this.margin + i9);
                    system.addConstraint(row);
                }
                // Next to the inequality, also equates the barrier variable with the child's at
                // margin plus gap, with strength i7.
                system.addEquality(barrierAnchor.variable, childVariable, this.margin + i9, i7);
            }
        }
        // Ties the barrier to its own opposite edge and to the parent's two edges on the axis,
        // with strengths 8, 4 and 0 in that order.
        int i11 = this.orientation;
        if (i11 == 0) {
            system.addEquality(this.right.variable, barrierAnchor.variable, 0, 8);
            system.addEquality(barrierAnchor.variable, this.parent.right.variable, 0, 4);
            system.addEquality(barrierAnchor.variable, this.parent.left.variable, 0, 0);
            return;
        }
        if (i11 == 1) {
            system.addEquality(this.left.variable, this.right.variable, 0, 8);
            system.addEquality(this.left.variable, this.parent.left.variable, 0, 4);
            system.addEquality(this.left.variable, this.parent.right.variable, 0, 0);
        } else if (i11 == 2) {
            system.addEquality(this.bottom.variable, barrierAnchor.variable, 0, 8);
            system.addEquality(barrierAnchor.variable, this.parent.bottom.variable, 0, 4);
            system.addEquality(barrierAnchor.variable, this.parent.top.variable, 0, 0);
        } else if (i11 == 3) {
            system.addEquality(this.top.variable, this.bottom.variable, 0, 8);
            system.addEquality(this.top.variable, this.parent.top.variable, 0, 4);
            system.addEquality(this.top.variable, this.parent.bottom.variable, 0, 0);
        }
    }

    /**
     * Collapses the four sides to an axis: 0 for left or right, 1 for top or bottom, -1 for
     * anything else.
     */
    public int getOrientation() {
        int i = this.orientation;
        if (i == 0 || i == 1) {
            return 0;
        }
        return (i == 2 || i == 3) ? 1 : -1;
    }

    public boolean resolveBarrier() {
        // Holds the running minimum for orientations 0 and 2 and the running maximum for 1 and 3.
        int iMin = 0;
        boolean z = true;
        int i = 0;
        // Horizontal barriers need every counted child to pass isResolvedFlag, and vertical ones
        // isResolved. One failing child stops the scan.
        while (true) {
            if (i >= this.childCount) {
                break;
            }
            LayoutNode2 child = this.children[i];
            if (this.allowsGoneWidgets || child.isSolverReady()) {
                if (((this.orientation == 0 || this.orientation == 1) && !child.isResolvedFlag()) || ((this.orientation == 2 || this.orientation == 3) && !child.isResolved())) {
                    z = false;
                    break;
                }
            }
            i++;
        }
        // With no children or any unresolved one, nothing is set and the method returns false. The
        // first counted child seeds iMin, so the comparison never starts from 0.
        if (z && this.childCount > 0) {
            int i2 = 0;
            for (int i3 = 0; i3 < this.childCount; i3++) {
                LayoutNode2 child = this.children[i3];
                if (this.allowsGoneWidgets || child.isSolverReady()) {
                    if (i2 == 0) {
                        if (this.orientation == 0) {
                            iMin = child.getAnchor(2).getFinalValue();
                        } else if (this.orientation == 1) {
                            iMin = child.getAnchor(4).getFinalValue();
                        } else if (this.orientation == 2) {
                            iMin = child.getAnchor(3).getFinalValue();
                        } else if (this.orientation == 3) {
                            iMin = child.getAnchor(5).getFinalValue();
                        }
                        i2 = 1;
                    }
                    if (this.orientation == 0) {
                        iMin = Math.min(iMin, child.getAnchor(2).getFinalValue());
                    } else if (this.orientation == 1) {
                        iMin = Math.max(iMin, child.getAnchor(4).getFinalValue());
                    } else if (this.orientation == 2) {
                        iMin = Math.min(iMin, child.getAnchor(3).getFinalValue());
                    } else if (this.orientation == 3) {
                        iMin = Math.max(iMin, child.getAnchor(5).getFinalValue());
                    }
                }
            }
            // Example: a left barrier over children whose chosen anchor values are 40 and 25, with
            // margin 8, ends at 25 + 8 = 33 on both horizontal edges.
            int i4 = iMin + this.margin;
            if (this.orientation == 0 || this.orientation == 1) {
                setFinalHorizontal(i4, i4);
            } else {
                setFinalVertical(i4, i4);
            }
            this.resolved = true;
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Lists the children's debug names, separated by commas, inside braces after the barrier's
        // own name.
        String str = "[Barrier] " + this.debugName + " {";
        for (int i = 0; i < this.childCount; i++) {
            LayoutNode2 child = this.children[i];
            if (i > 0) {
                str = HashUtils.concat(str, ", ");
            }
            str = HashCombiner.builderOf(str).append(child.debugName).toString();
        }
        return HashUtils.concat(str, "}");
    }
}
