/*
 * Value pairing a Step2 with a pattern string. It is equal to another instance only when both
 * fields match, and toString names both fields.
 */
package app.ui.support;

public final class PatternState {
    public final Step2 step;
    public final String pattern;

    public PatternState(Step2 step, String pattern) {
        this.step = step;
        this.pattern = pattern;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatternState)) {
            return false;
        }
        PatternState state = (PatternState) other;
        if (!CheckSupport.areEqual(this.step, state.step)) {
            return false;
        }
        if (!CheckSupport.areEqual(this.pattern, state.pattern)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null step and pattern, while
        // equals accepts nulls.
        return this.pattern.hashCode() + (this.step.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PatternState(step=" + this.step + ", pattern=" + this.pattern + ")";
    }
}
