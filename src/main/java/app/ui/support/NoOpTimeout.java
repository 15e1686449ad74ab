/*
 * Timeout that drops every deadline and timeout given to it, so throwIfReached never throws.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import okio.Timeout;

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
    public final Timeout timeout(long timeout, TimeUnit unit) {
        // A null unit still throws, even though the value is then discarded.
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this;
    }
}
