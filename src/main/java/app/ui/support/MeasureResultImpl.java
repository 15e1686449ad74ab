/*
 * Holds a measured size, an alignment-line map and a placement action, handing each back unchanged
 * from its getter.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MeasureResultImpl implements MeasureResult {
    /**
     * Stored as the caller passed it, not copied, so later changes to that map show through
     * getAlignmentLines.
     */
    public final Map alignmentLines;
    public final int height;
    public final PlacementAction placementBlock;
    public final int width;

    public MeasureResultImpl(int width, int height, Map alignmentLines, PlacementAction placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Function1 getPlacementBlock() {
        // Returned as-is under the Function1 type, which PlacementAction has to extend or
        // implement for this return to type-check.
        return this.placementBlock;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void placeChildren() {
    }
}
