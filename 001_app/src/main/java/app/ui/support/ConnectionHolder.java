package app.ui.support;

import okio.BufferedSource;


import kotlin.jvm.internal.Intrinsics;
/**
 * Holds a single connection. Once close runs, every later createSession throws
 * IllegalStateException.
 */
public final class ConnectionHolder extends ResourceHolder2 {
    public boolean closed;
    public final ItemHost source;
    public final BufferedSource connection;

    public ConnectionHolder(BufferedSource connection, ItemHost source) {
        this.source = source;
        this.connection = connection;
    }

    @Override
    public final ItemHost createStore() {
        return this.source;
    }

    /**
     * Synchronized with close, so no session is returned after close has finished.
     */
    @Override
    public final synchronized BufferedSource createSession() {
        BufferedSource current;
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        current = this.connection;
        if (current == null) {
            FileStore store = FileStores.SYSTEM;
            Intrinsics.checkNotNull(null);
            store.open(null);
            throw null;
        }
        return current;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        BufferedSource connection = this.connection;
        if (connection != null) {
            IoUtils.closeQuietly(connection);
        }
    }
}
