/*
 * Request that, on each enqueue, wraps the chunk in a holder, takes a cursor from the time source,
 * and subscribes a TimeoutObserver built with the configured seconds to the upstream source.
 */
package app.ui.support;

import java.util.concurrent.TimeUnit;

public final class DelayedTaskRequest extends RequestBase {
    public final long timeoutSeconds;
    public final Provider4 timeSource;

    public DelayedTaskRequest(BaseProvider upstream, long seconds, Provider4 timeSource) {
        super(upstream);
        this.timeoutSeconds = seconds;
        this.timeSource = timeSource;
    }

    @Override
    public final void enqueue(Chunk chunk) {
        ChunkHolder holder = new ChunkHolder(chunk);
        Cursor2 cursor = timeSource.get();
        TimeUnit unit = TimeUnit.SECONDS;
        long seconds = timeoutSeconds;
        TimeoutObserver observer = new TimeoutObserver(holder, seconds, cursor);
        source.subscribe(observer);
    }
}
