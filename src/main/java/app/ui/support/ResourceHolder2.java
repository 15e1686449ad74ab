/*
 * Defines a closeable resource that can produce coil ImageSource metadata and open an okio
 * BufferedSource; opening the source may fail with IOException.
 */
package app.ui.support;

import coil.decode.ImageSource;
import okio.BufferedSource;

import java.io.Closeable;
import java.io.IOException;

public abstract class ResourceHolder2 implements Closeable {
   public abstract ImageSource.Metadata createStore();

   public abstract BufferedSource createSession() throws IOException;
}
