package app.ui.support;

import okio.BufferedSource;

import java.io.Closeable;

/**
 * Closeable; what close releases is defined by subclasses.
 */
public abstract class ResourceHolder2 implements Closeable {
   public abstract ItemHost createStore();

   public abstract BufferedSource createSession();
}
