/*
 * Scans ranges for the one that contains index, storing its start and end in matchStart and
 * matchEnd; both stay -1 until such a range is seen.
 */
package app.ui.support;

public final class RangeMatchResult implements CharSequenceMatcher {
    public int matchStart = -1;
    public int matchEnd = -1;
    public final int index;

    public RangeMatchResult(int index) {
        this.index = index;
    }

    @Override
    public final boolean matches(CharSequence matcher, int start, int end, MatchScope scope) {
        // With index 5, range [3,8) is stored and returns false, [0,3) returns true because it
        // ends at or before 5, and [6,9) returns false without storing anything.
        if (start <= index && index < end) {
            matchStart = start;
            matchEnd = end;
            return false;
        }
        return end <= index;
    }

    @Override
    public final Object getResult() {
        return this;
    }
}
