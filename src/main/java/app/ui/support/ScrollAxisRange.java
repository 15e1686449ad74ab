/*
 * Describes a scroll axis with suppliers for its current and maximum value and a reverse flag.
 * toString invokes both suppliers, so it shows live values, and both must return Numbers.
 */
package app.ui.support;

public final class ScrollAxisRange {
    public final LambdaBase maxValue;
    public final LambdaBase value;
    public final boolean reverseScrolling;

    @Override
    public final String toString(){
        return HashCombiner.appendAndFinish(new StringBuilder().append("ScrollAxisRange(value=").append(((Number) ((Provider2) value).invoke()).floatValue()).append(", maxValue=").append(((Number) ((Provider2) maxValue).invoke()).floatValue()).append(", reverseScrolling="), reverseScrolling, ')');
    }

    public ScrollAxisRange(final Provider2 value, Provider2 maxValue, final boolean reverseScrolling) {
        // Both suppliers must also be LambdaBase instances, or this cast throws.
        this.value = (LambdaBase) value;
        this.maxValue = (LambdaBase) maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    public final Provider2 getMaxValue() {
        return (Provider2) maxValue;
    }
}
