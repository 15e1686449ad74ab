/*
 * Wraps another ResourceHandle so that its data is read through an ExceptionPassthroughStream,
 * which is given this wrapper, inside one Okio buffer created at construction. Position, media
 * type and close are passed straight to the delegate.
 */
package app.ui.support;

import okhttp3.MediaType;
import okio.BufferedSource;
import okio.Okio;

import java.io.IOException;

public final class ResponseBodyWrapper extends ResourceHandle {
    public final ResourceHandle delegate;
    public IOException failure;
    public final BufferedSource source;

    public ResponseBodyWrapper(ResourceHandle responseBody) {
        this.delegate = responseBody;
        // The buffered source is built once, so every getData call returns the same source, and
        // bytes already buffered are kept between calls.
        this.source = Okio.buffer(new ExceptionPassthroughStream(this, responseBody.getData()));
    }

    @Override // app.ui.support.ResourceHandle
    public final BufferedSource getData() {
        return this.source;
    }

    @Override // app.ui.support.ResourceHandle
    public final long getPosition() {
        return this.delegate.getPosition();
    }

    @Override // app.ui.support.ResourceHandle
    public final MediaType parseMediaType() {
        return this.delegate.parseMediaType();
    }

    @Override // app.ui.support.ResourceHandle, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.delegate.close();
    }
}
