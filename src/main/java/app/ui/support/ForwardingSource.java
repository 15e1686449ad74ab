/*
 * Wraps another StreamSource and hands reads, closing and timeout straight to it, so subclasses
 * can override read or close to add behavior around the wrapped source. The timeout and toString
 * methods are final and always reflect the delegate.
 */
package app.ui.support;

import okio.Buffer;
import okio.Timeout;


import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public abstract class ForwardingSource implements StreamSource {
    public final StreamSource delegate;

    public ForwardingSource(StreamSource streamSource) {
        Intrinsics.checkNotNullParameter(streamSource, "delegate");
        this.delegate = streamSource;
    }

    @Override // app.ui.support.StreamSource
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override // app.ui.support.StreamSource
    public long read(Buffer buffer2, long j) {
        // A null sink is rejected here before the delegate sees it, just as a null delegate is
        // rejected at construction.
        Intrinsics.checkNotNullParameter(buffer2, "sink");
        return this.delegate.read(buffer2, j);
    }

    @Override // app.ui.support.StreamSource
    public void close() throws IOException {
        this.delegate.close();
    }
}
