/*
 * Buffers bytes written to a FlowStream and sends them as data frames through the stream's writer,
 * staying inside a send window that it shares with the stream. write collects bytes and emits
 * frames while 16384 or more are buffered. flush sends everything, and close sends the rest with
 * the end-of-stream flag, or sends an empty final frame. emitFrame waits for window space and
 * reserves bytes while holding the stream's lock, then writes outside the lock, so slow writes do
 * not block other users of the stream.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class FrameSink implements Sink {
    public final Buffer buffer;
    public boolean closed;
    public final boolean outFinished;
    public final FlowStream stream;

    public FrameSink(FlowStream no, boolean z) {
        this.stream = no;
        this.outFinished = z;
        this.buffer = new Buffer();
    }

    @Override // app.ui.support.Sink
    public final Timeout timeout() {
        return this.stream.timeout;
    }

    /**
     * The end-of-stream request in z is honoured only if this frame empties the buffer. For
     * example, with windowSize 1000, bytesWritten 400 and 800 bytes buffered, min is 600, z2 is
     * false and 200 bytes stay buffered.
     */
    public final void emitFrame(boolean z) {
        long min;
        boolean z2;
        FlowStream no = this.stream;
        synchronized (no) {
            no.timeout.throwIfReached();
            try {
                // Waits only while the window is used up. It stops as soon as output is finished,
                // this sink is closed or the stream has an error code, so it cannot block forever
                // after a failure.
                while (no.bytesWritten >= no.windowSize && !this.outFinished && !this.closed) {
                    ErrorCode co;
                    synchronized (no) {
                        co = no.errorCode;
                    }
                    if (co != null) break;
                    no.awaitWindow();
                }
            } finally {
                no.timeout.exit();
            }
            no.checkOutputOpen();
            min = Math.min(no.windowSize - no.bytesWritten, this.buffer.size);
            // Reserves the bytes before the lock is released, so concurrent callers cannot use the
            // same window space twice.
            no.bytesWritten += min;
            z2 = z && min == this.buffer.size;
        }
        this.stream.timeout.throwIfReached();
        try {
            FlowStream no2 = this.stream;
            no2.writer.dataFrame(no2.streamId, z2, this.buffer, min);
        } finally {
            this.stream.timeout.exit();
        }
    }

    @Override // app.ui.support.Sink
    public final void write(Buffer buffer2, long j) {
        Intrinsics.checkNotNullParameter(buffer2, "source");
        byte[] bArr = IoUtils2.BYTES;
        Buffer ei = this.buffer;
        ei.write(buffer2, j);
        // Caps a single frame at 16384 bytes. A smaller remainder waits for flush or close.
        while (ei.size >= 16384) {
            emitFrame(false);
        }
    }

    @Override // app.ui.support.Sink, java.io.Flushable
    public final void flush() {
        FlowStream no = this.stream;
        byte[] bArr = IoUtils2.BYTES;
        synchronized (no) {
            no.checkOutputOpen();
        }
        while (this.buffer.size > 0) {
            emitFrame(false);
            // Flushes after each frame, so frames are pushed out while emitFrame waits on the
            // window.
            this.stream.writer.flush();
        }
    }

    @Override // app.ui.support.Sink, java.lang.AutoCloseable
    public final void close() {
        FlowStream no = this.stream;
        byte[] bArr = IoUtils2.BYTES;
        boolean noError;
        synchronized (no) {
            if (this.closed) {
                return;
            }
            synchronized (no) {
                noError = no.errorCode == null;
            }
        }
        FlowStream no2 = this.stream;
        // When output is already finished, nothing more is sent, and close only marks the sink
        // closed and flushes.
        if (!no2.sink.outFinished) {
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    emitFrame(true);
                }
            } else if (noError) {
                // Nothing buffered: send an empty frame that ends the stream.
                no2.writer.dataFrame(no2.streamId, true, null, 0L);
            }
        }
        // Set under the stream's lock because emitFrame reads closed inside the same lock.
        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.writer.flush();
        this.stream.closeIfDone();
    }
}
