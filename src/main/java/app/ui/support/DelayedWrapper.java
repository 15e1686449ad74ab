/*
 * Node modifier holding a duration spec, a playback mode and a timeout. It adapts a converter by
 * building a provider from the spec, then wrapping that provider in a RepeatingSpan with the mode
 * and timeout.
 */
package app.ui.support;

public final class DelayedWrapper implements NodeModifier {
    public final DurationSpec delegate;
    public final PlaybackMode unit;
    public final long timeout;

    public DelayedWrapper(DurationSpec delegate, PlaybackMode unit, long timeout) {
        this.delegate = delegate;
        this.unit = unit;
        this.timeout = timeout;
    }

    @Override
    public final SpanResolver adapt(ValueConverter delegate) {
        DurationProvider2 old = this.delegate.create(delegate);
        return new RepeatingSpan(old, this.unit, this.timeout);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DelayedWrapper) {
            DelayedWrapper it = (DelayedWrapper) other;
            // The mode is compared by reference, while the spec goes through
            // ObjectChecks.areEqual.
            if (ObjectChecks.areEqual(it.delegate, this.delegate) && it.unit == this.unit && it.timeout == this.timeout) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.delegate.hashCode();
        // Folds spec, mode and timeout in that order with factor 31; spec hash 1, mode hash 2 and
        // timeout 3 give (1*31+2)*31+3 = 1026.
        return Long.hashCode(this.timeout) + ((this.unit.hashCode() + (result * 31)) * 31);
    }
}
