/*
 * Implements MeasureResult as a fixed measurement selected by an int mode: whatever the mode, it
 * reports zero width, zero height and the shared EmptyAlignmentMap.EMPTY as its options.
 */
package app.ui.support;

import java.util.Map;

public final class DimensionSpec implements MeasureResult {

    /**
     * Set once in the constructor and never changed, it picks a switch branch in each getter,
     * though every branch gives the same answer.
     */
    public final int mode;

    public DimensionSpec(int mode) {
        this.mode = mode;
    }

    private final void initDefaults() {
    }

    private final void prepare() {
    }

    private final void release() {
    }

    @Override
    public final Map getOptions() {
        // Modes 0, 1 and any other value all return the same static map, so every caller receives
        // that one object.
        switch (this.mode) {
            case 0:
                return EmptyAlignmentMap.EMPTY;
            case 1:
                return EmptyAlignmentMap.EMPTY;
            default:
                return EmptyAlignmentMap.EMPTY;
        }
    }

    @Override
    public final void validate() {
        int currentMode = this.mode;
    }

    @Override
    public final int getHeight() {
        // Yields 0 for every mode, negative values included.
        switch (this.mode) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getWidth() {
        // Mirrors getHeight, giving 0 whatever the mode.
        switch (this.mode) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }
}
