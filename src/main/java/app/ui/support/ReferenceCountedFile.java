package app.ui.support;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class ReferenceCountedFile implements Closeable {
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;
    public final boolean writable;

    /** Number of handles opened on this file; while non-zero, close() leaves the file open. */
    public int refCount;
    public boolean closed;

    public ReferenceCountedFile(RandomAccessFile file, boolean writable) {
        this.file = file;
        this.writable = writable;
    }

    /**
     * Opens a write handle sharing the given file and increments its reference count.
     *
     * @throws IllegalStateException if the file is read-only or has already been closed.
     */
    public static WriteHandle openWriter(ReferenceCountedFile handle) {
        // writable is final, so it is checked before taking the lock.
        if (!handle.writable) {
            throw new IllegalStateException("file handle is read-only");
        }
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            // The check and the increment share one lock hold, so no handle can be counted after
            // close.
            if (handle.closed) {
                throw new IllegalStateException("closed");
            }
            handle.refCount++;
        } finally {
            lock.unlock();
        }
        return new WriteHandle(handle);
    }

    /**
     * Returns a handle at the given offset that shares this file.
     *
     * @throws IllegalStateException if this file has already been closed.
     */
    public PositionalHandle openAt(long offset) {
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            refCount++;
        } finally {
            lock.unlock();
        }
        return new PositionalHandle(this, offset);
    }

    public long length() throws IOException {
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }

        // File I/O runs under this object's monitor, not the lock, so the lock guards only the
        // closed flag and the count.
        synchronized (this) {
            return file.length();
        }
    }

    @Override
    public void close() {
        lock.lock();
        try {
            // Closing again has no effect.
            if (closed) {
                return;
            }
            closed = true;
            // While handles are still open, close only marks the file closed and leaves it open.
            if (refCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }

        synchronized (this) {
            try {
                file.close();
            } catch (IOException e) {
                // close() declares no checked exception, so the IOException is rethrown unchecked.
                throw sneakyThrow(e);
            }
        }
    }

    public void flush() throws IOException {
        if (!writable) {
            throw new IllegalStateException("file handle is read-only");
        }

        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }

        synchronized (this) {
            // Forces written data out to the storage device.
            file.getFD().sync();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception propagates unchanged.
        throw (T) thrown;
    }
}
