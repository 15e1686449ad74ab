package app.ui.support;

import java.io.Closeable;

/**
 * Closeable byte source read into a Buffer2, with its own timeout.
 */
public interface StreamSource extends Closeable, AutoCloseable {
    long read(Buffer2 sink, long byteCount);

    StreamTimeout timeout();
}
