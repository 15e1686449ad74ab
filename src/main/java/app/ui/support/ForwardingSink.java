/*
 * Abstract okio Sink that forwards write, flush, close and timeout to a wrapped delegate; write,
 * flush and close can be overridden, while timeout and toString are final.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    public final String toString() {
        // Uses the runtime class name, so a subclass prints as its own name wrapping the
        // delegate's text.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }
}
