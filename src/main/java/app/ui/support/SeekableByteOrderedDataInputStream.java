/*
 * Byte-ordered input stream that can seek to an absolute position. It marks the underlying stream
 * at construction and resets to that mark when seeking backwards.
 */
package app.ui.support;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedInputStream {
    public SeekableByteOrderedDataInputStream(byte[] bArr) {
        super(bArr);
        // A readlimit of Integer.MAX_VALUE keeps the mark valid however far reading advances.
        this.stream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            // Streams without mark support are rejected here, because backward seeks depend on
            // reset.
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }
        this.stream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long j) throws IOException {
        int i = this.position;
        // Seeking backwards rewinds to the mark set at construction.
        if (i > j) {
            this.position = 0;
            this.stream.reset();
        } else {
            j -= (long) i;
        }
        // Forward seeks skip only the difference. For example, at position 10, seek(4) resets and
        // skips 4, while seek(25) skips 15.
        skipFully((int) j);
    }
}
