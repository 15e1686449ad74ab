/*
 * Registers a callback with a context and an executor, and unregisters it by the same callback
 * instance.
 */
package app.ui.support;

import android.content.Context;

import java.util.concurrent.Executor;

public interface WindowLayoutSource {
    void addListener(Context context, Executor executor, ValueConsumer2 callback);
    void removeListener(ValueConsumer2 callback);
}
