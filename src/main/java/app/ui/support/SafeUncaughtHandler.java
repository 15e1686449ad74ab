/*
 * Reports an uncaught exception and then passes it to the wrapped handler, guarding each step
 * separately.
 */
package app.ui.support;

public final class SafeUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public SafeUncaughtHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        Thread.UncaughtExceptionHandler handler = delegate;

        // A failing report is logged and swallowed so that the delegate still runs.
        try {
            CrashHandling.reportUncaughtException(thread, error);
        } catch (Throwable failure) {
            ResultUtils.logFailure(failure);
        }

        // A null delegate, or one that throws, is only logged and never rethrown.
        try {
            handler.uncaughtException(thread, error);
        } catch (Throwable failure) {
            ResultUtils.logFailure(failure);
        }
    }
}
