/*
 * Computes a menu's vertical pixel position from an anchor's bounds, two alignments and a fixed
 * offset. Equality, hashing and toString all use those same three fields.
 */
package app.ui.support;

public final class VerticalMenuPositionProvider implements FrameReader {
    public final AxisAlignment anchorAlignment;
    public final AxisAlignment menuAlignment;
    public final int offset;

    /**
     * The first alignment is the menu's and the second the anchor's, the reverse of their field
     * order.
     */
    public VerticalMenuPositionProvider(AxisAlignment axisAlignment, AxisAlignment axisAlignment2, int i) {
        this.menuAlignment = axisAlignment;
        this.anchorAlignment = axisAlignment2;
        this.offset = i;
    }

    /**
     * The long argument is unused. The result is the anchor alignment's point within the anchor
     * height, minus the menu alignment's point within menu height i, plus the anchor top and the
     * offset. For example, if align gives 50 on the anchor and 20 on the menu, top 100 and offset
     * 4 give 134.
     */
    @Override
    public final int calculatePosition(PixelBounds bounds, long j, int i) {
        return this.anchorAlignment.align(0, bounds.height()) + (-this.menuAlignment.align(0, i)) + bounds.top + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalMenuPositionProvider)) {
            return false;
        }
        VerticalMenuPositionProvider verticalMenuPositionProvider = (VerticalMenuPositionProvider) obj;
        return this.menuAlignment.equals(verticalMenuPositionProvider.menuAlignment) && this.anchorAlignment.equals(verticalMenuPositionProvider.anchorAlignment) && this.offset == verticalMenuPositionProvider.offset;
    }

    @Override
    public final int hashCode() {
        // Both alignments' bias values are mixed together first, and the offset is then added
        // unmixed.
        return HashUtils.mixFloat(Float.hashCode(this.menuAlignment.bias) * 31, this.anchorAlignment.bias, 31) + this.offset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return ExceptionFactory.appendAndBuild(sb, this.offset, ')');
    }
}
