/*
 * Reads the main looper's thread id once at class load so callers can compare thread ids; the
 * value stays -1 on any exception.
 */
package app.ui.support;

import android.os.Looper;

public abstract class MainLooperThreadId {
    public static final long MAIN_THREAD_ID;

    static {
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception exception) {
            // keep -1 when the main looper is unavailable
        }
        MAIN_THREAD_ID = id;
    }
}
