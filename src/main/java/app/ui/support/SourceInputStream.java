/*
 * Adapts an okio source to java.io.InputStream in one of two modes chosen by kind. Mode 0 reads a
 * Buffer directly; the other mode reads through a RealBufferedSource, which refills its internal
 * buffer from the underlying source. Every method switches on kind and casts source to the
 * matching type, so a source of the wrong type for its kind fails with ClassCastException.
 */
package app.ui.support;

import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream implements AutoCloseable {
    // 0 reads straight from a buffer, any other value from a buffering source
    public final int kind;
    public final BufferedSource source;

    public SourceInputStream(BufferedSource inputSource2, int i) {
        super();
        this.kind = i;
        this.source = inputSource2;
    }

    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                Buffer buffer = (Buffer) this.source;
                // Buffer size is a long, so it is capped at Integer.MAX_VALUE to fit the int
                // result.
                return (int) Math.min(buffer.size(), Integer.MAX_VALUE);
            default:
                RealBufferedSource bufferingSource = (RealBufferedSource) this.source;
                // Only bytes already buffered count; nothing is read from the underlying source
                // here. A closed source throws.
                if (!bufferingSource.closed) {
                    return (int) Math.min(bufferingSource.bufferField.size(), Integer.MAX_VALUE);
                }
                throw new IOException("closed");
        }
    }

    public final void close() {
        switch (this.kind) {
            case 0:
                // In buffer mode, closing does nothing and later reads still return data, since
                // the buffer path never checks a closed flag.
                return;
            default:
                ((RealBufferedSource) this.source).close();
                return;
        }
    }

    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                Buffer buffer = (Buffer) this.source;
                if (buffer.size() > 0) {
                    // The mask maps a signed byte to 0–255; for example, byte -1 becomes 255, so
                    // it cannot be mistaken for the end-of-stream value -1.
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                RealBufferedSource bufferingSource = (RealBufferedSource) this.source;
                if (!bufferingSource.closed) {
                    Buffer buffer2 = bufferingSource.bufferField;
                    if (buffer2.size() == 0) {
                        // An empty buffer is first refilled with up to 8192 bytes; -1 from the
                        // underlying source means end of stream.
                        if (bufferingSource.source.read(buffer2, 8192L) == -1) {
                            return -1;
                        }
                    }
                    return bufferingSource.bufferField.readByte() & 255;
                }
                throw new IOException("closed");
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((Buffer) this.source) + ".inputStream()";
            default:
                return ((RealBufferedSource) this.source) + ".inputStream()";
        }
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                RuntimeChecks.checkNotNull(bArr, "sink");
                return ((Buffer) this.source).read(bArr, i, i2);
            default:
                RuntimeChecks.checkNotNull(bArr, "data");
                RealBufferedSource bufferingSource = (RealBufferedSource) this.source;
                if (!bufferingSource.closed) {
                    // Throws IndexOutOfBoundsException when offset i and length i2 do not fit
                    // inside bArr.
                    java.util.Objects.checkFromIndexSize(i, i2, bArr.length);
                    Buffer buffer = bufferingSource.bufferField;
                    if (buffer.size() == 0) {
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
