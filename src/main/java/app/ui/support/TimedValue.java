/*
 * A RuleInfo2 that carries one long value, fixed at construction.
 */
package app.ui.support;

public final class TimedValue extends RuleInfo2 {
    public final long millis;

    public TimedValue(long j) {
        this.millis = j;
    }
}
