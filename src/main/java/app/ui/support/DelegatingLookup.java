/*
 * Answers size and alignment-line queries for a layout scope, with kind choosing the source. Kind
 * 0 reads from the scope itself; any other value reads from the scope's parent layout, which must
 * be non-null.
 */
package app.ui.support;

import java.util.Map;

public final class DelegatingLookup extends AbstractLayoutState {
    public final int kind;

    public DelegatingLookup(LookupSource source, int i) {
        super(source);
        this.kind = i;
    }

    @Override // app.ui.support.AbstractLayoutState
    public final long calculateSize(LookupScope scope, long j) {
        switch (this.kind) {
            case 0:
                GraphicsLayer layer = scope.layer;
                // Without a graphics layer the input passes through unchanged before the limit is
                // resolved against the scope position.
                long size  = layer != null ? layer.applyTo(j, false) : j;
                return FabCallback.resolveLimit(size, scope.position);
            default:
                AbstractLayoutNode parent = scope.getParentLayout();
                ComposeHelper.checkNotNull(parent);
                long offset = parent.position;
                // Each 32-bit integer half of the parent position is converted to a float and its
                // bits are repacked in place, so position (3, 5) becomes high 0x40400000 and low
                // 0x40A00000. Masking the low half keeps its sign bits out of the high half.
                return FloatPacking.applyOffset((long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL, j);
        }
    }

    @Override // app.ui.support.AbstractLayoutState
    public final Map getValues(LookupScope scope) {
        switch (this.kind) {
            case 0:
                return scope.getMeasureResult().getAlignmentLines();
            default:
                AbstractLayoutNode parent = scope.getParentLayout();
                ComposeHelper.checkNotNull(parent);
                return parent.getMeasureResult().getAlignmentLines();
        }
    }

    @Override // app.ui.support.AbstractLayoutState
    public final int getValueOf(LookupScope scope, DelegateHolder line) {
        switch (this.kind) {
            case 0:
                return scope.calculateAlignmentLine(line);
            default:
                AbstractLayoutNode parent = scope.getParentLayout();
                ComposeHelper.checkNotNull(parent);
                return parent.calculateAlignmentLine(line);
        }
    }
}
