/*
 * Decompresses bytes from a buffered source into an okio Buffer using a java.util.zip Inflater.
 * Each read hands the inflater the source's head segment and inflates straight into the sink's
 * tail segment. It then skips from the source exactly the input bytes the inflater consumed,
 * looping until output appears, the stream ends or the source runs dry. close ends the inflater
 * and closes the source once; any read after close throws.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSource;
import okio.Timeout;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements StreamSource {

    public final BufferedSource source;
    public final Inflater inflater;
    /**
     * Count of source bytes given to the inflater but not yet skipped from the source, used to
     * work out how many were consumed after each inflate.
     */
    public int bufferBytesHeldByInflater;
    public boolean closed;

    public InflaterSource(BufferedSource bufferedSource, Inflater inflater) {
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    @Override // app.ui.support.StreamSource
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override // app.ui.support.StreamSource
    public final long read(Buffer sink, long j) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A negative count is rejected; a count of zero skips inflation and goes straight to the
        // end and exhaustion checks.
        if (j < 0) {
            throw new IllegalArgumentException(HashUtils.concatLong(j, "byteCount < 0: ").toString());
        }
        while (true) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            BufferedSource bufferedSource = this.source;
            Inflater inflater = this.inflater;
            try {
                long bytesRead = 0L;
                if (j != 0) {
                    try {
                        Segment tail = sink.writableSegment(1);
                        // Output is capped both by the requested count and by the free room in the
                        // 8192-byte tail segment. For example, j=10000 with tail.limit=3000 allows
                        // 5192 bytes.
                        int iMin = (int) Math.min(j, 8192 - tail.limit);
                        // Feed the inflater from the head segment of the source buffer
                        if (inflater.needsInput() && !bufferedSource.exhausted()) {
                            Segment segment = bufferedSource.buffer.head;
                            Intrinsics.checkNotNull(segment);
                            int i = segment.limit - segment.pos;
                            // Only the head segment is offered, so one inflate sees at most one
                            // segment of input. The inflater reads the segment's array, so these
                            // bytes must stay in the source until they are skipped.
                            this.bufferBytesHeldByInflater = i;
                            inflater.setInput(segment.data, segment.pos, i);
                        }
                        int iInflate = inflater.inflate(tail.data, tail.limit, iMin);
                        int i2 = this.bufferBytesHeldByInflater;
                        if (i2 != 0) {
                            // Consumed input is the bytes offered minus what the inflater still
                            // holds. For example, 4000 offered with 1500 remaining means 2500 are
                            // skipped from the source and 1500 stay recorded.
                            int remaining = i2 - inflater.getRemaining();
                            this.bufferBytesHeldByInflater -= remaining;
                            bufferedSource.skip(remaining);
                        }
                        if (iInflate > 0) {
                            tail.limit += iInflate;
                            sink.size += iInflate;
                            bytesRead = iInflate;
                        } else {
                            // When nothing was written and the tail segment is empty, it is taken
                            // off the sink and returned to the pool so the sink keeps no empty
                            // segment.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentPool.recycle(tail);
                            }
                            bytesRead = 0;
                        }
                    } catch (DataFormatException e) {
                        throw new IOException(e);
                    }
                }
                if (bytesRead > 0) {
                    return bytesRead;
                }
                // A finished stream, or one that needs a preset dictionary, ends the read with -1;
                // otherwise zero output means more input is needed.
                if (inflater.finished() || inflater.needsDictionary()) {
                    break;
                }
                // With no output and nothing left in the source, the compressed data is cut short,
                // so an EOFException is thrown instead of looping again.
                if (bufferedSource.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            } catch (Throwable th) {
                // Any throwable, including the IOException wrapping a DataFormatException, is
                // rethrown unchanged through the helper below.
                throw sneakyRethrow(th);
            }
        }
        return -1L;
    }

    /**
     * Casting to an inferred unchecked type lets a checked exception be thrown without being
     * declared; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // app.ui.support.StreamSource
    public final void close() {
        // Repeat calls do nothing. The inflater's native resources are freed before the source is
        // closed.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }
}
