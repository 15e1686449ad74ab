package app.ui.support;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

import java.io.Closeable;

/**
 * Closeable byte source read into a Buffer, with its own timeout.
 */
public interface StreamSource extends Closeable, AutoCloseable, Source {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
