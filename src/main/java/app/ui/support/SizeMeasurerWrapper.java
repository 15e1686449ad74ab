/*
 * Wraps a Measurable and forwards toPosition, toIndex, getItemType, getItems and getOffset to it
 * unchanged in every mode. Only findViewHolder differs: it reads a packed long of constraints
 * through UnitConverter and builds an IntSize from one measured side and one bounded side. The
 * mode picks which enum pair the two stored enums are cast to (SizeBound and SizeDimension,
 * LayoutBound and LayoutDimension, or NodeBound and NodeDimension) and is also passed as the
 * IntSize's third argument. The enums must match the mode, or the casts throw ClassCastException.
 */
package app.ui.support;


import androidx.compose.ui.unit.IntSize;
public final class SizeMeasurerWrapper implements Measurable {
    /**
     * 0, 1 or any other value; in findViewHolder it selects the enum types and becomes the
     * IntSize's third argument.
     */
    public final int mode;
    public final Measurable delegate;
    public final Enum firstEnum;
    public final Enum secondEnum;

    public SizeMeasurerWrapper(Measurable measurable, Enum first, Enum second, int i) {
        this.mode = i;
        this.delegate = measurable;
        this.firstEnum = first;
        this.secondEnum = second;
    }

    @Override
    public final int toPosition(int i) {
        switch (this.mode) {
            case 0:
                return this.delegate.toPosition(i);
            case 1:
                return this.delegate.toPosition(i);
            default:
                return this.delegate.toPosition(i);
        }
    }

    @Override
    public final int toIndex(int i) {
        switch (this.mode) {
            case 0:
                return this.delegate.toIndex(i);
            case 1:
                return this.delegate.toIndex(i);
            default:
                return this.delegate.toIndex(i);
        }
    }

    @Override
    public final Placement findViewHolder(long j) {
        switch (this.mode) {
            case 0:
                SizeDimension width = SizeDimension.Width;
                SizeBound bound = (SizeBound) this.firstEnum;
                SizeDimension dimension = (SizeDimension) this.secondEnum;
                Measurable measurable = this.delegate;
                // For Width, the first value is measured at the max height, with getItemType for
                // Max and toIndex otherwise, and the second is the max height, or 32767 when
                // unbounded. Otherwise the first value is the max width, or 32767, and the second
                // is toPosition for Max or getOffset at the max width. For example, Width with Max
                // and a bounded height of 100 gives IntSize(getItemType(100), 100, 0).
                return dimension == width ? new IntSize(bound == SizeBound.Max ? measurable.getItemType(UnitConverter.getMaxHeight(j)) : measurable.toIndex(UnitConverter.getMaxHeight(j)), UnitConverter.hasBoundedHeight(j) ? UnitConverter.getMaxHeight(j) : 32767, 0) : new IntSize(UnitConverter.hasBoundedWidth(j) ? UnitConverter.getMaxWidth(j) : 32767, bound == SizeBound.Max ? measurable.toPosition(UnitConverter.getMaxWidth(j)) : measurable.getOffset(UnitConverter.getMaxWidth(j)), 0);
            case 1:
                LayoutDimension layoutWidth = LayoutDimension.Width;
                LayoutBound layoutBound = (LayoutBound) this.firstEnum;
                LayoutDimension layoutDimension = (LayoutDimension) this.secondEnum;
                Measurable measurable2 = this.delegate;
                // Same choice as mode 0 using the layout enums, with 1 as the third IntSize
                // argument.
                return layoutDimension == layoutWidth ? new IntSize(layoutBound == LayoutBound.Max ? measurable2.getItemType(UnitConverter.getMaxHeight(j)) : measurable2.toIndex(UnitConverter.getMaxHeight(j)), UnitConverter.hasBoundedHeight(j) ? UnitConverter.getMaxHeight(j) : 32767, 1) : new IntSize(UnitConverter.hasBoundedWidth(j) ? UnitConverter.getMaxWidth(j) : 32767, layoutBound == LayoutBound.Max ? measurable2.toPosition(UnitConverter.getMaxWidth(j)) : measurable2.getOffset(UnitConverter.getMaxWidth(j)), 1);
            default:
                NodeDimension nodeWidth = NodeDimension.Width;
                NodeBound nodeBound = (NodeBound) this.firstEnum;
                NodeDimension nodeDimension = (NodeDimension) this.secondEnum;
                Measurable measurable3 = this.delegate;
                // Same choice again using the node enums, reached for any mode other than 0 or 1,
                // with 2 as the third argument.
                return nodeDimension == nodeWidth ? new IntSize(nodeBound == NodeBound.Max ? measurable3.getItemType(UnitConverter.getMaxHeight(j)) : measurable3.toIndex(UnitConverter.getMaxHeight(j)), UnitConverter.hasBoundedHeight(j) ? UnitConverter.getMaxHeight(j) : 32767, 2) : new IntSize(UnitConverter.hasBoundedWidth(j) ? UnitConverter.getMaxWidth(j) : 32767, nodeBound == NodeBound.Max ? measurable3.toPosition(UnitConverter.getMaxWidth(j)) : measurable3.getOffset(UnitConverter.getMaxWidth(j)), 2);
        }
    }

    @Override
    public final int getItemType(int i) {
        switch (this.mode) {
            case 0:
                return this.delegate.getItemType(i);
            case 1:
                return this.delegate.getItemType(i);
            default:
                return this.delegate.getItemType(i);
        }
    }

    @Override
    public final Object getItems() {
        switch (this.mode) {
            case 0:
                return this.delegate.getItems();
            case 1:
                return this.delegate.getItems();
            default:
                return this.delegate.getItems();
        }
    }

    @Override
    public final int getOffset(int i) {
        switch (this.mode) {
            case 0:
                return this.delegate.getOffset(i);
            case 1:
                return this.delegate.getOffset(i);
            default:
                return this.delegate.getOffset(i);
        }
    }
}
