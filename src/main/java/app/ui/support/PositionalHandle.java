/*
 * Streams bytes from a shared reference-counted file, starting at a given offset, as an okio
 * Source. Each read seeks the file to this handle's own position while holding the file's monitor,
 * copies into the sink's writable segments, and advances the position by the bytes copied. Closing
 * drops the shared count under the file's lock, and closes the file only when the count reaches
 * zero and the file is already marked closed.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class PositionalHandle implements Source {
    public final ReferenceCountedFile fileHandle;
    public boolean closed;
    /**
     * Absolute offset of the next read; each handle keeps its own, so several handles can share
     * one file.
     */
    public long position;

    public PositionalHandle(ReferenceCountedFile referenceCountedFile, long j) {
        Intrinsics.checkNotNullParameter(referenceCountedFile, "fileHandle");
        this.fileHandle = referenceCountedFile;
        this.position = j;
    }

    @Override
    public final long read(Buffer sink, long j) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
            ReferenceCountedFile referenceCountedFile = this.fileHandle;
            long j3 = this.position;
            if (j < 0) {
                throw new IllegalArgumentException(StringHelper.concat(j, "byteCount < 0: ").toString());
            }
            // Exclusive end offset: with position 100 and byteCount 50, reading continues until
            // offset 150.
            long j4 = j + j3;
            long j6 = j3;
            long j2;
            while (true) {
                if (j6 < j4) {
                    Segment writableSegment = sink.writableSegment(1);
                    byte[] bArr = writableSegment.data;
                    int limit = writableSegment.limit;
                    // Caps the chunk to both the remaining request and the free space in the
                    // 8192-byte segment: a limit of 8000 with 1000 bytes left gives 192.
                    int min = (int) Math.min(j4 - j6, 8192 - limit);
                    int read;
                    // Seek and read share the file pointer, so they must run together under the
                    // monitor.
                    synchronized (referenceCountedFile) {
                        Intrinsics.checkNotNullParameter(bArr, "array");
                        referenceCountedFile.file.seek(j6);
                        read = 0;
                        while (read < min) {
                            int count = referenceCountedFile.file.read(bArr, limit + read, min - read);
                            if (count != -1) {
                                read += count;
                                continue;
                            }
                            // end of file before anything was read
                            if (read == 0) {
                                // -1 marks end of file with nothing read in this chunk, while a
                                // partial chunk keeps its count.
                                read = -1;
                            }
                            break;
                        }
                    }
                    if (read != -1) {
                        writableSegment.limit += read;
                        long j7 = read;
                        j6 += j7;
                        sink.size += j7;
                        continue;
                    }
                    // Returns a segment that stayed empty to the pool, so the sink holds no empty
                    // tail.
                    if (writableSegment.pos == writableSegment.limit) {
                        sink.head = writableSegment.pop();
                        SegmentPool.recycle(writableSegment);
                    }
                    // -1 only when this call read nothing at all; otherwise the bytes read before
                    // end of file are returned.
                    if (j3 == j6) {
                        j2 = -1;
                        break;
                    }
                }
                j2 = j6 - j3;
                break;
            }
            if (j2 != -1) {
                this.position += j2;
            }
            return j2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() throws IOException {
        // A repeated close returns here, so the shared count is not decremented twice.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReferenceCountedFile referenceCountedFile = this.fileHandle;
        ReentrantLock reentrantLock = referenceCountedFile.lock;
        reentrantLock.lock();
        try {
            int i = referenceCountedFile.refCount - 1;
            referenceCountedFile.refCount = i;
            if (i != 0) {
                return;
            }
            // The count is zero but the file is not marked closed, so it stays open.
            if (!referenceCountedFile.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Closing under the monitor waits for any read in progress on the file.
        synchronized (referenceCountedFile) {
            referenceCountedFile.file.close();
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
