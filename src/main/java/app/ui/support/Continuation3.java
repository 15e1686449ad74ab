/*
 * Declares three operations: handleException takes a Throwable and returns a boolean, resume takes
 * a value, and suspend takes a value plus a Continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;

public interface Continuation3 {
    boolean handleException(Throwable exception);

    Object resume(Object value);

    Object suspend(Object value, Continuation continuation);
}
