/*
 * ProgressSource over a single keyframe segment, from which its start and end fractions are read,
 * and it never reports empty.
 */
package app.ui.support;

import java.util.List;

public final class ProgressTracker implements ProgressSource {

    public final Keyframe segment;
    /**
     * Starts at -1, so the first updateIfChanged call with any other value records it and returns
     * false.
     */
    public float lastValue = -1;

    /**
     * Only the first element is kept; an empty list makes List.get throw
     * IndexOutOfBoundsException.
     */
    public ProgressTracker(List list) {
        this.segment = (Keyframe) list.get(0);
    }

    @Override
    public final boolean updateIfChanged(float f) {
        // Returns true when f equals the last recorded value, and otherwise stores f and returns
        // false; for example 0.5 then 0.5 gives false, then true.
        if (this.lastValue == f) {
            return true;
        }
        this.lastValue = f;
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Keyframe getSegment() {
        return this.segment;
    }

    @Override
    public final float getStartFraction() {
        return this.segment.getStartProgress();
    }

    @Override
    public final float getEndFraction() {
        return this.segment.getEndProgress();
    }

    @Override
    public final boolean isFinished(float f) {
        return !this.segment.isFinal();
    }
}
