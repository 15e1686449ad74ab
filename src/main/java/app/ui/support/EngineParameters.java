/*
 * Holds a rule engine's priority threshold, which the no-argument constructor sets to
 * Integer.MAX_VALUE. toString prints it after three skip flags that the text always shows as
 * false.
 */
package app.ui.support;

public final class EngineParameters {
    public int priorityThreshold;

    public EngineParameters() {
        this.priorityThreshold = Integer.MAX_VALUE;
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("Engine parameters { skipOnFirstAppliedRule = false, skipOnFirstNonTriggeredRule = false, skipOnFirstFailedRule = false, priorityThreshold = "), this.priorityThreshold, " }");
    }

    public EngineParameters(int i) {
    }
}
