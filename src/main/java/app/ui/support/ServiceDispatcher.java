/*
 * Every line reaches AppLogger.println with its priority, tag and message unchanged, whatever the
 * mode.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.LogAdapter;

/**
 * The mode picks the role. Mode 3, handed to setLogAdapter at start-up, passes every line of the
 * core loggers on to AppLogger, keeping the core logger's tag and priority.
 */
public final class ServiceDispatcher implements LogAdapter {
    public final int mode;

    public ServiceDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final void println(int priority, String tag, String message) {
        // No filtering happens here; lines of every priority pass through.
        AppLogger.println(priority, tag, message);
    }
}
