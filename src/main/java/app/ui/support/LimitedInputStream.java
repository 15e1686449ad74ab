/*
 * Wraps a byte-array stream so that at most a set number of bytes can be read or skipped. Each
 * read and skip lowers the remaining count, and once it reaches zero the stream reports end of
 * data.
 */
package app.ui.support;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    @Override
    public final int available() throws IOException {
        // Never reports more than the remaining budget, even when the underlying stream holds
        // more.
        return Math.min(super.available(), this.remaining);
    }

    @Override
    public final int read() throws IOException {
        // A used-up budget yields -1 even while the underlying stream still has bytes.
        if (this.remaining <= 0) {
            return -1;
        }
        int read = super.read();
        // At the true end of the stream, read returns -1 and the budget is left unchanged.
        if (read >= 0) {
            this.remaining--;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.remaining;
        if (i3 <= 0) {
            return -1;
        }
        // The request is clamped to the budget. For example, with 3 bytes remaining, asking for 10
        // reads at most 3.
        int read = super.read(bArr, i, Math.min(i2, i3));
        if (read >= 0) {
            this.remaining -= read;
        }
        return read;
    }

    public LimitedInputStream(ByteArrayInputStream byteArrayInputStream, int i) {
        super(byteArrayInputStream);
        this.remaining = i;
    }

    @Override
    public final long skip(long j) throws IOException {
        // Skipping is clamped the same way, so it cannot pass the limit.
        long skip = super.skip(Math.min(j, (long) this.remaining));
        if (skip >= 0) {
            this.remaining = (int) (((long) this.remaining) - skip);
        }
        return skip;
    }
}
