/*
 * Resolves one axis of a widget's layout: a dimension tracker plus start and end anchors that
 * receive positions. Static helpers map a constraint anchor's target to the matching anchor on the
 * target widget's horizontal or vertical run. The connect methods record dependencies in both
 * directions. Subclasses supply the per-axis resolve steps. Once both side targets are resolved,
 * applyMatchConstraints computes size and position from the widget's limits, ratio, percent
 * multiplier and bias.
 */
package app.ui.support;

public abstract class LayoutWidgetState implements CompletionListener {
    public       int                dimensionMode;
    public       ChainOffsetCalculator parentLayout;
    public       DimensionBehaviour dimensionBehaviour;
    public final CompletionTracker  dimension   = new CompletionTracker(this);
    public       int                margin      = 0;
    public       boolean            visible     = false;
    public final ResolutionAnchor   startAnchor = new ResolutionAnchor(this);
    public final ResolutionAnchor   endAnchor   = new ResolutionAnchor(this);
    public       int                visibility  = 1;
    public       LayoutNode2        container;

    public LayoutWidgetState(LayoutNode2 container) {
        this.container = container;
    }

    /**
     * Picks the target owner's run by axis (0 is horizontal, anything else vertical). Type index 1
     * or 2 yields that run's start anchor and 3 or 4 its end anchor; any other index, or no
     * target, yields null.
     */
    public static ResolutionAnchor findTargetAnchor(ConstraintAnchor anchor, int i) {
        ConstraintAnchor target = anchor.target;
        if (target != null) {
            LayoutNode2            source = target.owner;
            LayoutWidgetState      run    = i == 0 ? source.horizontal : source.vertical;
            int                    index  = StringBuilderUtils.toIndex(target.type);
            if (index == 1 || index == 2) {
                return run.startAnchor;
            }
            if (index != 3) {
                if (index != 4) {
                    return null;
                }
            }
            return run.endAnchor;
        }
        return null;
    }

    /**
     * Records the dependency both ways: node lists target among the anchors it waits on, with
     * margin i, and target lists node among its dependents.
     */
    public static void connect(ResolutionAnchor node, ResolutionAnchor target, int i) {
        node.targets.add(target);
        node.margin       = i;
        target.dependents.add(node);
    }

    /**
     * Unlike findTargetAnchor, this takes the axis from the type index itself: 1 and 3 are
     * horizontal start and end, 2 and 4 are vertical start and end, and 5 is the vertical
     * baseline.
     */
    public static ResolutionAnchor findAnchorForSide(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target != null) {
            int          index    = StringBuilderUtils.toIndex(target.type);
            LayoutNode2        source   = target.owner;
            if (index == 1) {
                return source.horizontal.startAnchor;
            }
            if (index == 2) {
                return source.vertical.startAnchor;
            }
            if (index == 3) {
                return source.horizontal.endAnchor;
            }
            if (index == 4) {
                return source.vertical.endAnchor;
            }
            if (index == 5) {
                return source.vertical.baseline;
            }
        }
        return null;
    }

    /**
     * Like connect, but node also waits on this run's dimension and keeps tracker as its dimension
     * reference, and it registers as a dependent of both target and tracker.
     */
    public final void connectAnchors(ResolutionAnchor node, ResolutionAnchor target, int i, CompletionTracker tracker) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.anchorMargin  = i;
        node.dimensionRef  = tracker;
        target.dependents.add(node);
        tracker.dependents.add(node);
    }

    public abstract void resolveHorizontal();

    public abstract void resolveVertical();

    public abstract void resolveDimension();

    /**
     * Axis 0 uses the horizontal limits and any other value the vertical ones; a maximum of 0 or
     * less means no upper bound. With min 10 and max 50, 5 becomes 10 and 70 becomes 50.
     */
    public final int clampDimension(int i, int i2) {
        int i4;
        if (i2 == 0) {
            LayoutNode2 widget = this.container;
            i2 = widget.horizontalMax;
            i4 = Math.max(widget.horizontalMin, i);
            if (i2 > 0) {
                i4 = Math.min(i2, i4);
            }
            if (i4 == i) {
                return i;
            }
        } else {
            LayoutNode2 widget = this.container;
            i2 = widget.verticalMax;
            i4 = Math.max(widget.verticalMin, i);
            if (i2 > 0) {
                i4 = Math.min(i2, i4);
            }
            if (i4 == i) {
                return i;
            }
        }
        return i4;
    }

    public long getResolvedOffset() {
        CompletionTracker tracker = this.dimension;
        if (tracker.resolved) {
            return (long) tracker.value;
        }
        return 0L;
    }

    public abstract boolean isResolved();

    public final void applyMatchConstraints(ConstraintAnchor startSide, ConstraintAnchor endSide, int i) {
        ResolutionAnchor startNode = findAnchorForSide(startSide);
        ResolutionAnchor endNode = findAnchorForSide(endSide);
        // Nothing happens until both side targets have values. The usable span runs from the start
        // target plus its margin to the end target minus its margin.
        if (startNode.resolved && endNode.resolved) {
            int offset  = startNode.value + startSide.getMargin();
            int offset2 = endNode.value - endSide.getMargin();
            int i2      = offset2 - offset;
            CompletionTracker tracker = this.dimension;
            // Only an unresolved MATCH_CONSTRAINT dimension is computed here. Mode 0 fills the
            // span, mode 1 caps the clamped tracker.kind at the span, mode 2 takes a percentage of
            // the ratio source, and mode 3 applies the dimension ratio.
            if (!tracker.resolved && this.dimensionBehaviour == DimensionBehaviour.MATCH_CONSTRAINT) {
                int i3 = this.dimensionMode;
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 == 3) {
                                LayoutNode2                widget        = this.container;
                                LayoutWidgetState          horizontalRun = widget.horizontal;
                                LayoutWidgetState          otherRun      = widget.vertical;
                                DimensionBehaviour dimensionBehaviour = DimensionBehaviour.MATCH_CONSTRAINT;
                                // Skipped when both axes are MATCH_CONSTRAINT in mode 3; otherwise
                                // the opposite axis supplies the size.
                                if (horizontalRun.dimensionBehaviour != dimensionBehaviour || horizontalRun.dimensionMode != 3 || otherRun.dimensionBehaviour != dimensionBehaviour || otherRun.dimensionMode != 3) {
                                    if (i != 0) {
                                        otherRun = horizontalRun;
                                    }
                                    CompletionTracker otherDimension = otherRun.dimension;
                                    if (otherDimension.resolved) {
                                        float f   = widget.dimensionRatio;
                                        float f2  = otherDimension.value;
                                        // With ratio 2 and an opposite size of 100, axis 0 gets
                                        // 200 and axis 1 gets 50. Adding 0.5 rounds to the nearest
                                        // value, and this result is not clamped.
                                        tracker.resolve(i == 1 ? (int) ((f2 / f) + 0.5f) : (int) ((f2 * f) + 0.5f));
                                    }
                                }
                            }
                        } else {
                            LayoutNode2 widget = this.container;
                            LayoutNode2 ratioSource = widget.ratioSource;
                            if (ratioSource != null) {
                                LayoutWidgetState sourceRun = i == 0 ? ratioSource.horizontal : ratioSource.vertical;
                                if (sourceRun.dimension.resolved) {
                                    float f3 = i == 0 ? widget.horizontalMultiplier : widget.verticalMultiplier;
                                    // A source size of 200 with multiplier 0.5 gives 100, which is
                                    // then clamped to this widget's limits.
                                    tracker.resolve(clampDimension((int) ((sourceRun.dimension.value * f3) + 0.5f), i));
                                }
                            }
                        }
                    } else {
                        tracker.resolve(Math.min(clampDimension(tracker.kind, i), i2));
                    }
                } else {
                    tracker.resolve(clampDimension(i2, i));
                }
            }
            if (tracker.resolved) {
                int i4 = tracker.value;
                // A size that exactly fills the span puts the anchors on the span ends; any other
                // size is positioned by bias.
                if (i4 == i2) {
                    this.startAnchor.resolve(offset);
                    this.endAnchor.resolve(offset2);
                    return;
                }
                LayoutNode2            widget         = this.container;
                float                  horizontalBias = i == 0 ? widget.horizontalBias : widget.verticalBias;
                // When both sides point at the same anchor, the margins are dropped and the widget
                // is centred on that anchor.
                if (startNode == endNode) {
                    offset  = startNode.value;
                    offset2 = endNode.value;
                    horizontalBias = 0.5f;
                }
                // With a span from 0 to 100, size 60 and bias 0.3, start is (int)(40*0.3+0.5) = 12
                // and end is 72.
                this.startAnchor.resolve((int) ((offset2 - offset - i4) * horizontalBias + (offset + 0.5f)));
                this.endAnchor.resolve(this.startAnchor.value + tracker.value);
            }
        }
    }
}
