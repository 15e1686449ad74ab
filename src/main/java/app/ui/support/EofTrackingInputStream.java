/*
 * Wraps another input stream and forwards every call to it, changing only available. That method
 * returns a large constant until some read returns -1, and 0 from then on.
 */
package app.ui.support;

import java.io.IOException;
import java.io.InputStream;

public final class EofTrackingInputStream extends InputStream implements AutoCloseable {
    public final InputStream source;
    /**
     * 1073741824 is 2^30; only a read that returns -1 resets it to 0, and nothing sets it back.
     */
    public int remaining = 1073741824;

    public EofTrackingInputStream(InputStream source) {
        this.source = source;
    }

    // Reports a large fixed size until the source has hit end of stream.
    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int value = this.source.read();
        if (value == -1) {
            this.remaining = 0;
        }
        return value;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int count = this.source.read(buffer);
        if (count == -1) {
            this.remaining = 0;
        }
        return count;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = this.source.read(buffer, offset, length);
        if (count == -1) {
            this.remaining = 0;
        }
        return count;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skipping past the end does not zero remaining; only the read methods detect end of
        // stream.
        return this.source.skip(n);
    }
}
