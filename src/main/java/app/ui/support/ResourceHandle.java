package app.ui.support;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSource;

import java.io.Closeable;

/** ResourceHandle: base class for a resource backed by a closeable data source. */
public abstract class ResourceHandle
        implements Closeable, AutoCloseable {

    public okhttp3.ResponseBody.BomAwareReader sink;

    /* Returns the data source of this resource. */
    public abstract BufferedSource getData();

    public abstract MediaType parseMediaType();

    public abstract long getPosition();

    /**
     * Closes the data source returned by getData().
     */
    @Override
    public void close() {
        // Closes whatever getData() returns at the moment close is called.
        Util.closeQuietly(getData());
    }

}
