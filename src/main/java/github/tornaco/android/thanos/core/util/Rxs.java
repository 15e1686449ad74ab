/*
 * Provides shared subscribe callbacks: one drops values, the other reports stream errors through a
 * single Logger.
 */
package github.tornaco.android.thanos.core.util;

import io.reactivex.functions.Consumer;
import github.tornaco.android.thanos.core.Logger;

/**
 * Consumers to subscribe with when a stream's values or errors need no handling of their own.
 */
public final class Rxs {
    private static final Logger LOGGER = new Logger("Rxs");

    /**
     * Ignores every value.
     */
    public static final Consumer<Object> EMPTY_CONSUMER = value -> {
    };

    /**
     * Logs the error (a Throwable) and does nothing else.
     */
    public static final Consumer<Object> ON_ERROR_LOGGING = error -> {
        // The consumer is typed on Object so it fits any onError slot. A Throwable goes to the
        // Throwable-taking e overload; anything else is concatenated into the message.
        if (error instanceof Throwable) {
            LOGGER.e((Throwable) error, "Rx error");
        } else {
            LOGGER.e("Rx error: " + error);
        }
    };

    private Rxs() {
    }
}
