/*
 * Wraps an okio Source so that a failed read is stored before the exception is rethrown unchanged.
 * Mode 0 stores any exception in source. Mode 1 stores only IOExceptions, in the failure field of
 * the ResponseBodyWrapper given at construction.
 */
package app.ui.support;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class ExceptionPassthroughStream extends ForwardingSource {
    public final int mode;
    public Object source;

    public ExceptionPassthroughStream(ResponseBodyWrapper external, Source sinkAd) {
        super(sinkAd);
        this.mode = 1;
        this.source = external;
    }

    public ExceptionPassthroughStream(Source delegate) {
        super(delegate);
        // With this constructor, source starts as null and later holds only the last read failure.
        this.mode = 0;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        // Successful reads pass through untouched, and the exception always propagates.
        switch (this.mode) {
            case 0:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception error) {
                    this.source = error;
                    throw error;
                }
            default:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception error) {
                    // only I/O failures are recorded on the wrapper
                    if (error instanceof IOException) {
                        ((ResponseBodyWrapper) this.source).failure = (IOException) error;
                    }
                    throw error;
                }
        }
    }
}
