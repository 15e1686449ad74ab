/*
 * Layout node wrapper that hands measuring and intrinsic sizing to its LayoutModifier, passing
 * itself and the wrapped inner wrapper. It draws the wrapped content and, when the owner asks,
 * outlines the measured bounds with a shared debug paint. After each placement it refreshes layer
 * properties unless they are already up to date. Alignment lines come from a DelegatingMeasurer,
 * created in the constructor when the layout node has a parent delegate, or later through
 * ensureAlignmentLines.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ModifierCoordinator extends LayoutNodeWrapper {
    /**
     * Shared static paint for layout-bounds outlines, with stroke width 1, style 1 and the default
     * color.
     */
    public static final PaintState debugPaint;

    static {
        PaintState paint = AppActions.createPaint();
        int defaultValue = ColorValue.DEFAULT_VALUE;
        paint.setColor2(ColorValue.DEFAULT_COLOR);
        paint.setStrokeWidth2(1.0f);
        paint.setStyle2(1);
        debugPaint = paint;
    }

    public LayoutModifier layoutModifier;
    public DelegatingMeasurer alignmentLinesOwner;

    public ModifierCoordinator(LayoutNode layoutNode, LayoutModifier modifier) {
        super(layoutNode);
        layoutModifier = modifier;
        // Only nodes with a parent delegate get an alignment-lines owner at construction; for
        // other nodes it stays null until ensureAlignmentLines runs.
        alignmentLinesOwner = layoutNode.parentDelegate != null ? new DelegatingMeasurer(this) : null;
        // A modifier whose node has bit 512 set in its aggregate mask is rejected with
        // ClassCastException; setLayoutModifier applies the same rule.
        if ((((ModifierNodeBase) modifier).node.aggregateMask & 512) != 0) {
            throw new ClassCastException();
        }
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        LayoutModifier modifier = layoutModifier;
        LayoutNodeWrapper wrapper = wrapped;
        // Every intrinsic and measure delegate needs wrapped to be set; checkNotNull fails
        // otherwise.
        Intrinsics.checkNotNull(wrapper);
        return modifier.minIntrinsicWidth(this, wrapper, height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        LayoutModifier modifier = layoutModifier;
        LayoutNodeWrapper wrapper = wrapped;
        Intrinsics.checkNotNull(wrapper);
        return modifier.maxIntrinsicWidth(this, wrapper, height);
    }

    @Override
    public final LayoutPlaceable measure(long constraints) {
        // Steps run in this order: store the constraints, delegate to the modifier, record the
        // returned size, then call onMeasureComplete. The wrapper itself is returned as the
        // placeable.
        setConstraints(constraints);
        LayoutModifier modifier = layoutModifier;
        LayoutNodeWrapper wrapper = wrapped;
        Intrinsics.checkNotNull(wrapper);
        setMeasuredSize(modifier.measure(this, wrapper, constraints));
        onMeasureComplete();
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        LayoutModifier modifier = layoutModifier;
        LayoutNodeWrapper wrapper = wrapped;
        Intrinsics.checkNotNull(wrapper);
        return modifier.minIntrinsicHeight(this, wrapper, width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LayoutModifier modifier = layoutModifier;
        LayoutNodeWrapper wrapper = wrapped;
        Intrinsics.checkNotNull(wrapper);
        return modifier.maxIntrinsicHeight(this, wrapper, width);
    }

    @Override
    public final void ensureAlignmentLines() {
        if (getAlignmentLinesOwner() == null) {
            alignmentLinesOwner = new DelegatingMeasurer(this);
        }
    }

    @Override
    public final AlignmentLinesOwner getAlignmentLinesOwner() {
        return alignmentLinesOwner;
    }

    @Override
    public final void draw(DrawCanvas canvas, SwipeTarget targetClipBounds) {
        LayoutNodeWrapper wrapped = this.wrapped;
        Intrinsics.checkNotNull(wrapped);
        wrapped.drawContent(canvas, targetClipBounds);
        // The measured size keeps the horizontal extent in the upper 32 bits and the vertical
        // extent in the lower 32 bits. The outline is inset by half a pixel, so a 100 by 40 size
        // draws from (0.5, 0.5) to (99.5, 39.5).
        if (((OwnerView) LayoutNodes.requireOwner(layoutNode)).getShowLayoutBounds()) {
            long j = measuredSize;
            canvas.drawRect(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 4294967295L)) - 0.5f, debugPaint);
        }
    }

    public final void ensureLayerUpdated() {
        // Does nothing when layerUpdated is already set; otherwise it recomputes layer properties
        // and invalidates the owner layer.
        if (layerUpdated) {
            return;
        }
        updateLayerProperties();
        getOwnerLayer().invalidate();
        Intrinsics.checkNotNull(wrapped);
    }

    public final void setLayoutModifier(LayoutModifier modifier) {
        // The mask check runs only when the new modifier is not equal to the current one; an equal
        // modifier is stored without being checked.
        if (!modifier.equals(layoutModifier)) {
            if ((((ModifierNodeBase) modifier).node.aggregateMask & 512) != 0) {
                throw new ClassCastException();
            }
        }
        layoutModifier = modifier;
    }

    @Override
    public final ModifierNodeBase getLayoutNode() {
        return ((ModifierNodeBase) layoutModifier).node;
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, Function1 layerBlock) {
        // Both placement paths place the wrapper first and then make sure its layer is up to date.
        placeAtInternal(position, zIndex, layerBlock, null);
        ensureLayerUpdated();
    }

    @Override
    public final void placeAt(long position, float zIndex, SwipeTarget targetClipBounds) {
        placeAtInternal(position, zIndex, null, targetClipBounds);
        ensureLayerUpdated();
    }

    @Override
    public final int calculateAlignmentLine(DelegateHolder alignmentLine) {
        AlignmentLinesOwner alignmentLinesOwner = getAlignmentLinesOwner();
        // With an owner present, a line missing from its lookup gives Integer.MIN_VALUE and there
        // is no fallback; only when there is no owner does ComposeUtils compute the line.
        if (alignmentLinesOwner != null) {
            ObjectIntLookup lines = alignmentLinesOwner.alignmentLines;
            int index = lines.indexOf(alignmentLine);
            if (index >= 0) {
                return lines.values[index];
            }
            return Integer.MIN_VALUE;
        }
        return ComposeUtils.calculateAlignmentLine(this, alignmentLine);
    }
}
