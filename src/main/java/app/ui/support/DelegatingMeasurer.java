/*
 * A NodeCoordinator that routes intrinsic-size queries and measurement to the delegate's
 * LayoutModifier. It passes itself as the scope, and as the measurable it passes the coordinator
 * that the delegate's alignmentOwner reports. The five entry points repeat the same lookup, so
 * each one needs alignmentOwner and its coordinator to be set before it is called. measure records
 * the incoming constraints, lets the modifier produce the size and stores it as this coordinator's
 * measured size. Alignment lines are computed by a shared helper and recorded in alignmentLines.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingMeasurer extends NodeCoordinator {
    public final ModifierCoordinator delegate;

    public DelegatingMeasurer(ModifierCoordinator delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        ModifierCoordinator delegate = this.delegate;
        LayoutModifier layoutModifier = delegate.layoutModifier;

        AlignmentLinesOwner alignmentOwner = delegate.alignmentOwner;
        // Both the owner and the coordinator it reports must be non-null; Kotlin's checkNotNull
        // throws NullPointerException rather than returning a size.
        Intrinsics.checkNotNull(alignmentOwner);
        NodeCoordinator alignmentLinesOwner = alignmentOwner.getAlignmentLinesOwner();
        Intrinsics.checkNotNull(alignmentLinesOwner);

        return layoutModifier.minIntrinsicWidth(this, alignmentLinesOwner, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        ModifierCoordinator delegate = this.delegate;
        LayoutModifier layoutModifier = delegate.layoutModifier;

        AlignmentLinesOwner alignmentOwner = delegate.alignmentOwner;
        Intrinsics.checkNotNull(alignmentOwner);
        NodeCoordinator alignmentLinesOwner = alignmentOwner.getAlignmentLinesOwner();
        Intrinsics.checkNotNull(alignmentLinesOwner);

        return layoutModifier.maxIntrinsicWidth(this, alignmentLinesOwner, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        ModifierCoordinator delegate = this.delegate;
        LayoutModifier layoutModifier = delegate.layoutModifier;

        AlignmentLinesOwner alignmentOwner = delegate.alignmentOwner;
        Intrinsics.checkNotNull(alignmentOwner);
        NodeCoordinator alignmentLinesOwner = alignmentOwner.getAlignmentLinesOwner();
        Intrinsics.checkNotNull(alignmentLinesOwner);

        return layoutModifier.minIntrinsicHeight(this, alignmentLinesOwner, i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        ModifierCoordinator delegate = this.delegate;
        LayoutModifier layoutModifier = delegate.layoutModifier;

        AlignmentLinesOwner alignmentOwner = delegate.alignmentOwner;
        Intrinsics.checkNotNull(alignmentOwner);
        NodeCoordinator alignmentLinesOwner = alignmentOwner.getAlignmentLinesOwner();
        Intrinsics.checkNotNull(alignmentLinesOwner);

        return layoutModifier.maxIntrinsicHeight(this, alignmentLinesOwner, i);
    }

    @Override
    public final IntSize measure(long j) {
        // The constraints are stored on this coordinator before delegating, and the same j then
        // goes unchanged to the modifier.
        setConstraints(j);

        UnitConverter scope = new UnitConverter(j);
        ModifierCoordinator delegate = this.delegate;

        LayoutModifier layoutModifier = delegate.layoutModifier;

        AlignmentLinesOwner alignmentOwner = delegate.alignmentOwner;
        Intrinsics.checkNotNull(alignmentOwner);
        NodeCoordinator alignmentLinesOwner = alignmentOwner.getAlignmentLinesOwner();
        Intrinsics.checkNotNull(alignmentLinesOwner);

        // The modifier's result becomes this coordinator's measured size. The coordinator itself
        // is returned as the IntSize.
        NodeCoordinator.setMeasuredSize(this, layoutModifier.measure(this, alignmentLinesOwner, j));

        return this;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLineDelegate alignmentLine) {
        int calculateAlignmentLine = ComposeUtils.calculateAlignmentLine(this, alignmentLine);
        // The computed position is recorded against its line before it is returned, so later reads
        // of alignmentLines see it.
        this.alignmentLines.record(calculateAlignmentLine, alignmentLine);

        return calculateAlignmentLine;
    }
}
