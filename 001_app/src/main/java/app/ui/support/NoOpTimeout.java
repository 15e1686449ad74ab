package app.ui.support;

import java.util.concurrent.TimeUnit;

/**
 * No deadline ever applies: setters store nothing and return this.
 */
public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout deadline(long duration) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this;
    }
}
