package app.ui.support;

import okio.BufferedSource;

import java.io.Closeable;

/** ResourceHandle: base class for a resource backed by a closeable data source. */
public abstract class ResourceHandle
        implements Closeable, AutoCloseable {

    public ResourceSink sink;

    /* Returns the data source of this resource. */
    public abstract BufferedSource getData();

    public abstract Clock2 parseMediaType();

    public abstract long getPosition();

    /**
     * Closes the data source returned by getData().
     */
    @Override
    public void close() {
        // Closes whatever getData() returns at the moment close is called.
        IoUtils2.close(getData());
    }

}
