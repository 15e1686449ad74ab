/*
 * Routes errors that no caller handles to one process-wide hook, falling back to the thread's
 * uncaught exception handler. It also offers Java-callable wrappers around a few composables. The
 * hook is a static field that any thread may read; reportError and onError are the entry points,
 * and uncaught is the last step. The composable helpers must be called during composition with the
 * current Composer.
 */
package app.ui.support;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The global error hook for errors that have nowhere else to go, and small composable helpers.
 */
public final class UiHelpers2 {
    /**
     * Receives every error passed to reportError. Set once at start-up; without it an error reaches
     * the current thread's uncaught exception handler.
     */
    public static volatile ValueConsumer errorHandler;

    private UiHelpers2() {
    }

    /**
     * Hands error to errorHandler. When there is no handler, or the handler itself throws, the
     * error is printed and passed to the current thread's uncaught exception handler. A null error
     * is replaced by a NullPointerException saying so.
     */
    public static void reportError(Throwable error) {
        // The field is read once into a local, so a concurrent reassignment cannot swap the
        // handler between the null check and the call.
        ValueConsumer handler = errorHandler;
        if (error == null) {
            error = new NullPointerException("reportError called with a null Throwable.");
        }
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                uncaught(e);
            }
        }
        error.printStackTrace();
        uncaught(error);
    }

    /**
     * The same as reportError.
     */
    public static void onError(Throwable error) {
        reportError(error);
    }

    static void uncaught(Throwable error) {
        Thread currentThread = Thread.currentThread();
        // Java returns the thread's group here when no handler was set on the thread itself, so
        // the group's handling is reached. When the result is null, the error is only printed.
        Thread.UncaughtExceptionHandler handler = currentThread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(currentThread, error);
        }
    }

    /**
     * Stores the boolean in state, boxed.
     */
    public static void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * The string resource id in the current composition's configuration.
     */
    public static String getString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getAppString(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * An empty box that only takes the space modifier gives it.
     */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void ContentBox(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
