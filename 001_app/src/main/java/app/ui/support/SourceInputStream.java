package app.ui.support;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream over either a plain buffer (kind 0) or a buffering source (any other kind).
 */
public final class SourceInputStream extends InputStream implements AutoCloseable {
    // 0 reads straight from a buffer, any other value from a buffering source
    public final int kind;
    public final InputSource2 source;

    public SourceInputStream(InputSource2 inputSource2, int i) {
        super();
        this.kind = i;
        this.source = inputSource2;
    }

    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                Buffer2 buffer = (Buffer2) this.source;
                // Reports only bytes already buffered, capped at Integer.MAX_VALUE because size is
                // a long.
                return (int) Math.min(buffer.size, Integer.MAX_VALUE);
            default:
                BufferingSource bufferingSource = (BufferingSource) this.source;
                if (!bufferingSource.closed) {
                    return (int) Math.min(bufferingSource.buffer.size, Integer.MAX_VALUE);
                }
                throw new IOException("closed");
        }
    }

    public final void close() {
        switch (this.kind) {
            case 0:
                // Closing a plain-buffer stream does nothing, and the buffer stays readable.
                return;
            default:
                ((BufferingSource) this.source).close();
                return;
        }
    }

    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                Buffer2 buffer = (Buffer2) this.source;
                if (buffer.size > 0) {
                    // The mask returns 0..255, so byte -1 becomes 255 and cannot be confused with
                    // the end-of-data -1.
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                BufferingSource bufferingSource = (BufferingSource) this.source;
                if (!bufferingSource.closed) {
                    Buffer2 buffer2 = bufferingSource.buffer;
                    // An empty buffer is refilled with up to 8192 bytes from the underlying
                    // source. A -1 from that read means end of stream.
                    if (buffer2.size == 0) {
                        if (bufferingSource.source.read(buffer2, 8192L) == -1) {
                            return -1;
                        }
                    }
                    return bufferingSource.buffer.readByte() & 255;
                }
                // Any read, or available, after the source is closed throws IOException.
                throw new IOException("closed");
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((Buffer2) this.source) + ".inputStream()";
            default:
                return ((BufferingSource) this.source) + ".inputStream()";
        }
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                RuntimeChecks.checkNotNull(bArr, "sink");
                return ((Buffer2) this.source).read(bArr, i, i2);
            default:
                RuntimeChecks.checkNotNull(bArr, "data");
                BufferingSource bufferingSource = (BufferingSource) this.source;
                if (!bufferingSource.closed) {
                    // Offset and count are checked against the array before any refill or copy.
                    Layouter.checkOffsetAndCount(bArr.length, i, i2);
                    Buffer2 buffer = bufferingSource.buffer;
                    if (buffer.size == 0) {
                        if (bufferingSource.source.read(buffer, 8192L) == -1) {
                            return -1;
                        }
                    }
                    return buffer.read(bArr, i, i2);
                }
                throw new IOException("closed");
        }
    }
}
