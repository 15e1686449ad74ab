/*
 * Pairs one open BufferedSource with fixed image metadata and hands that same stream to each
 * createSession caller until close. Both calls lock this object, so a session request cannot
 * interleave with close.
 */
package app.ui.support;

import coil.decode.ImageSource;
import okhttp3.internal.Util;
import okio.BufferedSource;
import okio.FileSystem;


import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
/**
 * Holds a single connection. Once close runs, every later createSession throws
 * IllegalStateException.
 */
public final class ConnectionHolder extends ResourceHolder2 {
    public boolean closed;
    public final ImageSource.Metadata source;
    public final BufferedSource connection;

    public ConnectionHolder(BufferedSource connection, ImageSource.Metadata source) {
        this.source = source;
        this.connection = connection;
    }

    @Override
    public final ImageSource.Metadata createStore() {
        // Returns the same metadata object on each call, whether or not the holder has been
        // closed.
        return this.source;
    }

    /**
     * Synchronized with close, so no session is returned after close has finished.
     */
    @Override
    public final synchronized BufferedSource createSession() throws IOException {
        BufferedSource current;
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        current = this.connection;
        if (current == null) {
            FileSystem store = FileSystem.SYSTEM;
            Intrinsics.checkNotNull(null);
            store.source(null);
            throw null;
        }
        return current;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        BufferedSource connection = this.connection;
        if (connection != null) {
            // closeQuietly swallows exceptions, so close never throws. A second close call reaches
            // this line again with the same stream.
            Util.closeQuietly(connection);
        }
    }
}
