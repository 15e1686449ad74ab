/*
 * Starts a dedicated looper thread on each call and returns a Handler that posts to it.
 */
package github.tornaco.android.thanos.core.util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Creates handlers on threads of their own.
 */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    /**
     * Starts a new HandlerThread called name and returns a handler on its looper.
     */
    public static Handler newHandlerOfNewThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        // The thread must be running before getLooper, which waits until the thread's looper is
        // ready.
        thread.start();
        return new Handler(thread.getLooper());
    }
}
